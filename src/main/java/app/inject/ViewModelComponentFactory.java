package app.inject;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the AppComponent lazily and at most once, guarded by double-checked locking.
 */
public final class ViewModelComponentFactory implements GeneratedComponentManager<Object> {
    public volatile Object component;
    public final Object lock;
    public final ComponentSupplier owner;

    public ViewModelComponentFactory(ComponentSupplier applicationComponentEntryPoint) {
        Object obj = new Object();
        this.lock = obj;
        this.owner = applicationComponentEntryPoint;
    }

    @Override
    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.owner.get();
                }
            }
        }
        return this.component;
    }
}
