/*
 * Abstract base for the fragment component, joining the per-fragment injector interfaces with the
 * fragment ViewModel entry point and FragmentComponent. FragmentComponentImpl in AppComponent
 * extends it, and its inject methods have empty bodies.
 */
package app.di;

import common.FaqFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.home.HomeFragmentInjector;
import app.home.HomeParcoursFragmentInjector;
import app.especes.ui.ListeFragmentInjector;
import app.player.NuitFragmentInjector;
import app.progression.ProfilProgressionFragmentInjector;
import app.quiz.QuizzInjector;
import espece.HomeEspeceFragmentInjector;

public abstract class FragmentComponentBase implements HomeEspeceFragmentInjector, HomeFragmentInjector, HomeParcoursFragmentInjector, ListeFragmentInjector, NuitFragmentInjector, FaqFragmentInjector, ProfilProgressionFragmentInjector, QuizzInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
