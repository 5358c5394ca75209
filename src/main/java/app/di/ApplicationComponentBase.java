/*
 * Abstract application component with no members, joining the app injector, the activity-retained
 * builder entry point and Hilt's GeneratedComponent marker.
 */
package app.di;

import app.inject.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements AppInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
