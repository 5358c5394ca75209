package main;

import com.peldavik.clesdeforet.ui.MainActivity;

/**
 * Injection entry point the activity component exposes for MainActivity.
 */
public interface MainActivityInjector {
    /**
     * The activity component calls this to fill MainActivity's injected fields.
     */
    void injectMainActivity(MainActivity mainActivity);
}
