/*
 * Supplies the application's component through a manager, whose supplier builds an AppComponent
 * over an ApplicationContextModule that wraps this application. onCreate fetches that component
 * and injects the application before running the base Application setup.
 */
package app.di;

import android.app.Application;

import app.inject.ApplicationComponentManager;

import com.peldavik.clesdeforet.CleForetApp;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponent(new ApplicationContextModule(BaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) componentManager.generatedComponent()).injectApp((CleForetApp) this);
        // Injection runs first; the cast throws ClassCastException unless this object is the app's
        // application subclass.
        super.onCreate();
    }
}
