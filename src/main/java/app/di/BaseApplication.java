package app.di;

import android.app.Application;

import com.peldavik.clesdeforet.CleForetApp;

import generated.GeneratedComponentManager;
import managers.ApplicationComponentManager;
import managers.ComponentSupplier;

/**
 * Application base class that owns the component and exposes it through GeneratedComponentManager.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    /**
     * Created together with the application object. The component itself is obtained through this
     * manager.
     */
    public final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(new ComponentSupplier() {
            });

    @Override
    public final Object getComponentHolder() {
        return componentHolder.getComponentHolder();
    }

    @Override
    public void onCreate() {
        ((AppInjector) componentHolder.getComponentHolder()).injectApp((CleForetApp) this);
        super.onCreate();
    }
}
