/*
 * Obtains the application's component from the supplier on first request and caches it.
 * Double-checked locking on the volatile field means the supplier is called at most once, even
 * with concurrent callers.
 */
package app.inject;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
    public volatile Object component;
    public final Object lock;
    /**
     * Called only from generatedComponent, inside the lock.
     */
    public final ComponentSupplier componentCreator;

    public ApplicationComponentManager(ComponentSupplier componentCreator) {
        this.lock = new Object();
        this.componentCreator = componentCreator;
    }

    @Override
    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.componentCreator.get();
                }
            }
        }
        return this.component;
    }
}
