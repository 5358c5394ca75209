package app.di;

import app.inject.ViewModelComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-level component. It injects the app and builds the activity-retained components.
 */
public abstract class ApplicationComponentBase implements AppInjector, ViewModelComponentManager.ViewModelComponentEntryPoint2, GeneratedComponent {
}
