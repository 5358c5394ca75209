/*
 * Combines the injector interfaces of the two activities with the activity ViewModel entry point
 * and the fragment component entry point; ActivityComponentImpl in AppComponent extends it.
 */
package app.di;

import app.inject.FragmentComponentManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import main.MainActivityInjector;
import onboarding.OnBoardingActivityInjector;

public abstract class ActivityComponentBase implements MainActivityInjector, OnBoardingActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentEntryPoint, ActivityComponent, GeneratedComponent {
}
