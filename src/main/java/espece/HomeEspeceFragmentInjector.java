/*
 * Contract the Hilt component implements so HiltFragmentBase can inject fields into a
 * HomeEspeceFragment.
 */
package espece;

import com.peldavik.clesdeforet.ui.espece.HomeEspeceFragment;

public interface HomeEspeceFragmentInjector {

    void inject(HomeEspeceFragment homeEspeceFragment);
}
