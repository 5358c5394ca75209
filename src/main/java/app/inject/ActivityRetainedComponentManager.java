/*
 * Keeps one activity-retained component per activity ViewModelStore by wrapping it in a ViewModel,
 * so it outlives recreation of the activity for as long as the store is kept. The factory builds
 * the component from the application's entry point the first time the ViewModel is requested, and
 * later requests get the stored one. When the store clears the ViewModel, the listeners registered
 * on the component's Lifecycle are notified on the main thread.
 */
package app.inject;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ActivityRetainedComponentManager implements GeneratedComponentManager {
    public volatile ActivityRetainedComponent component;
    public final Object lock = new Object();
    public final ViewModelProvider viewModelProvider;

    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder newActivityRetainedComponentBuilder();
    }

    public static final class Lifecycle implements ActivityRetainedLifecycle {
        /**
         * This is a HashSet, so adding the same listener twice keeps one entry and that listener
         * is notified once.
         */
        public final Set<ActivityRetainedLifecycle.OnClearedListener> listeners = new HashSet<>();

        @Override
        public void addOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeOnClearedListener(ActivityRetainedLifecycle.OnClearedListener listener) {
            listeners.remove(listener);
        }
    }

    public static final class ComponentViewModel extends ViewModel {
        public final ActivityRetainedComponent component;

        public ComponentViewModel(ActivityRetainedComponent activityComponent) {
            this.component = activityComponent;
        }

        @Override
        public void onCleared() {
            // The cast assumes the component supplies this class's Lifecycle. ensureMainThread
            // throws when onCleared runs off the main thread.
            Lifecycle lifecycle = (Lifecycle) EntryPoints.get(this.component, ActivityRetainedLifecycleEntryPoint.class).getActivityRetainedLifecycle();
            Objects.requireNonNull(lifecycle);
            ThreadUtil.ensureMainThread();
            for (ActivityRetainedLifecycle.OnClearedListener viewModelCleanupListener : lifecycle.listeners) {
                viewModelCleanupListener.onCleared();
            }
        }
    }

    public ActivityRetainedComponentManager(ComponentActivity componentActivity) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> cls) {
                // This runs only when the store holds no ComponentViewModel yet, so one retained
                // component is built per store.
                ActivityRetainedComponent retainedComponent = EntryPoints.get(componentActivity.getApplication(), ActivityRetainedComponentBuilderEntryPoint.class).newActivityRetainedComponentBuilder().build();
                return (T) new ComponentViewModel(retainedComponent);
            }
        };
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        this.viewModelProvider = new ViewModelProvider(viewModelStore, factory);
    }

    @Override
    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // The provider returns the stored ViewModel if there is one, and otherwise
                    // calls the factory. The component is then cached here so later calls skip the
                    // provider.
                    this.component = this.viewModelProvider.get(ComponentViewModel.class).component;
                }
            }
        }
        return this.component;
    }
}
