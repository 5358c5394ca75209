/*
 * The single injection entry point that HomeFragmentBase casts the fragment component to.
 */
package app.home;

import com.peldavik.clesdeforet.ui.home.HomeFragment;

public interface HomeFragmentInjector {
  void inject(HomeFragment homeFragment);
}
