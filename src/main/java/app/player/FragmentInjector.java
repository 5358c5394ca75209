package app.player;

import com.peldavik.clesdeforet.ui.nuit.NuitFragment;

public interface FragmentInjector {

    /**
     * The cast in HiltMediaFragment means only NuitFragment can be injected through this
     * interface.
     */
    void injectNuitFragment(NuitFragment nuitFragment);

}
