/*
 * Injection entry point that the component implements to fill ListeFragment's dependencies.
 */
package app.especes.ui;

import com.peldavik.clesdeforet.ui.liste.ListeFragment;

public interface ListeFragmentInjector {
    void injectListeFragment(ListeFragment listeFragment);
}
