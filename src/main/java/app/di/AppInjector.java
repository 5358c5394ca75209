/*
 * Single call through which the application component injects the application.
 */
package app.di;

import com.peldavik.clesdeforet.CleForetApp;

public interface AppInjector {
    void injectApp(CleForetApp app);
}
