package app.di;

import factories.DefaultViewModelFactories;
import generated.GeneratedComponent;
import main.MainActivityInjector;
import managers.FragmentComponentManager;
import onboarding.OnBoardingActivityInjector;

/**
 * Per-activity component. It injects both activities and supplies the view-model and fragment
 * entry points.
 */
public abstract class AppComponentBase implements MainActivityInjector, OnBoardingActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
