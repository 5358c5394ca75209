package app.inject;

import app.di.AppComponent;
import app.di.BaseApplication;
import managers.ComponentProvider;
import modules.ActivityModule;

/**
 * Builds the AppComponent lazily and at most once, guarded by double-checked locking.
 */
public final class ViewModelComponentFactory implements ComponentProvider<Object> {
    public volatile Object component;
    public final Object lock;
    public final ApplicationComponentEntryPoint owner;

    public ViewModelComponentFactory(ApplicationComponentEntryPoint applicationComponentEntryPoint) {
        Object obj = new Object();
        this.lock = obj;
        this.owner = applicationComponentEntryPoint;
    }

    @Override
    public Object get() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // owner must be a BaseApplication.ApplicationComponentImpl, or this cast
                    // fails.
                    BaseApplication.ApplicationComponentImpl applicationComponentImpl = (BaseApplication.ApplicationComponentImpl) this.owner;
                    this.component = new AppComponent(new ActivityModule(applicationComponentImpl.application), null);
                }
            }
        }
        return this.component;
    }
}
