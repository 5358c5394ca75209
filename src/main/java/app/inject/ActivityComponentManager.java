/*
 * Creates an activity's dependency component on first request and keeps it. The component comes
 * from a builder obtained through the activity-retained component, which
 * ActivityRetainedComponentManager keeps alive in the activity's ViewModelStore. The activity is
 * set on the builder before build. If the application is not a generated component manager,
 * creation fails with an explanatory exception.
 */
package app.inject;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import app.di.AppComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    public final Activity activity;
    public volatile Object component;
    public final Object lock = new Object();
    public final GeneratedComponentManager<ActivityRetainedComponent> componentSource;

    public interface ActivityComponentEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast requires a ComponentActivity; any other Activity throws ClassCastException
        // here.
        this.componentSource = new ActivityRetainedComponentManager((ComponentActivity) activity);
    }

    public Object createComponent() {
        if (this.activity.getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentBuilder activityComponentBuilder = EntryPoints.get(this.componentSource, ActivityComponentEntryPoint.class).activityComponentBuilder();
            Activity currentActivity = this.activity;
            AppComponent.ActivityRetainedComponentImpl.ActivityComponentBuilderImpl activityBuilder = (AppComponent.ActivityRetainedComponentImpl.ActivityComponentBuilderImpl) activityComponentBuilder;
            Objects.requireNonNull(activityBuilder);
            Objects.requireNonNull(currentActivity);
            activityBuilder.activity = currentActivity;
            return activityBuilder.build();
        } else if (!Application.class.equals(this.activity.getApplication().getClass())) {
            StringBuilder message = new StringBuilder("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: ");
            message.append(this.activity.getApplication().getClass());
            throw new IllegalStateException(message.toString());
        } else {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
        }
    }

    @Override
    public Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the fast path skip the lock once
        // the component is set, and the second check inside the lock stops two racing threads from
        // both building a component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
