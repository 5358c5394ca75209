package app.di;

import components.ActivityRetainedComponent;
import generated.GeneratedComponent;
import managers.ActivityComponentManager;
import managers.ActivityRetainedComponentManager;

/**
 * Component that lives as long as the retained activity lifecycle and builds the activity
 * components.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
