package app.progression;

/**
 * Injection entry point the component exposes for ProfilProgressionFragment.
 */
public interface ProfilProgressionFragmentInjector {
    /**
     * ProfilProgressionFragmentBase casts its generated component to this type to inject itself.
     */
    void injectProfilProgressionFragment(ProfilProgressionFragment profilProgressionFragment);
}
