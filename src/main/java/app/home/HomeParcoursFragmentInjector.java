/*
 * The injection entry point that HomeParcoursFragmentBase casts its component to before injecting
 * the parcours fragment.
 */
package app.home;

import com.peldavik.clesdeforet.ui.home.HomeParcoursFragment;

public interface HomeParcoursFragmentInjector {
  void inject(HomeParcoursFragment homeParcoursFragment);
}
