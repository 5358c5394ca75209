package app.di;

import espece.HomeEspeceFragmentInjector;
import factories.DefaultViewModelFactories;
import faq.FaqFragmentInjector;
import generated.GeneratedComponent;
import app.home.HomeFragmentInjector;
import app.home.HomeParcoursFragmentInjector;
import app.especes.ui.ListeFragmentInjector;
import nuit.NuitFragmentInjector;
import progression.ProfilProgressionFragmentInjector;
import quizz.QuizzFragmentInjector;

/**
 * Per-fragment component. It injects every listed fragment and supplies the fragment view-model
 * factories.
 */
public abstract class FragmentComponentBase implements HomeEspeceFragmentInjector, HomeFragmentInjector, HomeParcoursFragmentInjector, ListeFragmentInjector, NuitFragmentInjector, FaqFragmentInjector, ProfilProgressionFragmentInjector, QuizzFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
