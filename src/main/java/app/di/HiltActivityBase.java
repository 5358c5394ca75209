package app.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.inject.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the Hilt activities: builds the activity component on first use and takes the default
 * view-model factory from it.
 */
public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Built lazily: the manager reads the activity's ViewModelStore, which needs the activity attached.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Without a Hilt factory the AppCompatActivity default is used, so view models can still
        // be created.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
