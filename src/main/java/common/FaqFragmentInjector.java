package common;

import com.peldavik.clesdeforet.ui.profil.aide.faq.FaqFragment;

/**
 * Injection entry point the component exposes for FaqFragment.
 */
public interface FaqFragmentInjector {
    /**
     * Called from BaseFragment.injectIfNeeded on the fragment's first attach.
     */
    void injectFaqFragment(FaqFragment faqFragment);
}
