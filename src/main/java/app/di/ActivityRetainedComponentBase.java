/*
 * Base type for the activity-retained component, joining ActivityRetainedComponent with entry
 * points for building activity components and for reaching the retained lifecycle.
 */
package app.di;

import app.inject.ActivityComponentManager;
import app.inject.ActivityRetainedComponentManager;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
