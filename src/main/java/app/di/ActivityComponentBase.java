package app.di;

import generated.GeneratedComponent;
import managers.ActivityRetainedComponentManager;

/**
 * Application-level component. It injects the app and builds the activity-retained components.
 */
public abstract class ActivityComponentBase implements AppInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
