package app.inject;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.di.AppComponent;
import builders.ViewModelComponentBuilder;
import cleanup.ViewModelComponent;
import components.ActivityComponent;
import entrypoints.EntryPointAccessors;
import managers.ComponentProvider;
import threads.MainThreadChecker;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps a retained component in the activity's ViewModelStore. It survives configuration changes
 * and ends when the store is cleared.
 */
public final class ViewModelComponentManager implements ComponentProvider {
    public volatile ActivityComponent component;
    public final Object lock = new Object();
    public final ViewModelProvider viewModelProvider;

    public interface ViewModelComponentEntryPoint {
        ViewModelComponent viewModelComponent();
    }

    public interface ViewModelComponentEntryPoint2 {
        ViewModelComponentBuilder viewModelComponentBuilder();
    }

    public static final class ViewModelComponentBuilderHolder implements ViewModelComponent {
        /**
         * Listeners run when the owning ViewModel is cleared. HashSet iteration order is
         * unspecified.
         */
        public final Set<ViewModelComponent.ViewModelCleanupListener> builders = new HashSet<>();
    }

    public static final class ComponentViewModel extends ViewModel {
        public final ActivityComponent component;

        public ComponentViewModel(ActivityComponent activityComponent) {
            this.component = activityComponent;
        }

        @Override
        public void onCleared() {
            ViewModelComponentBuilderHolder viewModelComponentBuilderHolder = (ViewModelComponentBuilderHolder) ((ViewModelComponentEntryPoint) EntryPointAccessors.get(this.component, ViewModelComponentEntryPoint.class)).viewModelComponent();
            Objects.requireNonNull(viewModelComponentBuilderHolder);
            // The main thread is looked up once and cached for later checks.
            if (MainThreadChecker.mainThread == null) {
                MainThreadChecker.mainThread = Looper.getMainLooper().getThread();
            }
            // Cleanup must run on the main thread. On any other thread it throws before any
            // listener runs.
            if (Thread.currentThread() != MainThreadChecker.mainThread) {
                throw new IllegalStateException("Must be called on the Main thread.");
            }
            for (ViewModelComponent.ViewModelCleanupListener viewModelCleanupListener : viewModelComponentBuilderHolder.builders) {
                viewModelCleanupListener.onCleared();
            }
        }
    }

    public ViewModelComponentManager(ComponentActivity componentActivity) {
        final ComponentActivity ownerActivity = componentActivity;
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> cls) {
                // Runs only when the store holds no ComponentViewModel yet. Each call builds a
                // fresh retained component from the application's entry point.
                AppComponent.RetainedBuilder retainedBuilder = (AppComponent.RetainedBuilder) ((ViewModelComponentEntryPoint2) EntryPointAccessors.get(ownerActivity.getApplication(), ViewModelComponentEntryPoint2.class)).viewModelComponentBuilder();
                AppComponent.RetainedImpl retainedComponent = retainedBuilder.appComponent.new RetainedImpl(null);
                return (T) new ComponentViewModel(retainedComponent);
            }
        };
        ViewModelStore viewModelStore = ownerActivity.getViewModelStore();
        this.viewModelProvider = new ViewModelProvider(viewModelStore, factory);
    }

    @Override
    public Object get() {
        // Double-checked locking. After the first read the component is cached here, so the
        // provider is queried once per manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.viewModelProvider.get(ComponentViewModel.class).component;
                }
            }
        }
        return this.component;
    }
}
