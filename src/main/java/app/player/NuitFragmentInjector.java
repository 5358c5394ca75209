/*
 * Injection entry point that HiltMediaFragment calls on its first attach.
 */
package app.player;

import com.peldavik.clesdeforet.ui.nuit.NuitFragment;

public interface NuitFragmentInjector {

    void injectNuitFragment(NuitFragment nuitFragment);

}
