package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Objects;

/**
 * Builds a fragment's component lazily and at most once, from the builder supplied through
 * fragment.getHost().
 */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees it as non-null also sees the fully built component without
     * taking the lock.
     */
    public volatile Object component;
    public final Object lock = new Object();
    public final Fragment fragment;

    public interface FragmentComponentEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Object createComponent() {
        // fragment.getHost() must be non-null and a GeneratedComponentManager. Either failure
        // stops creation with its message.
        Objects.requireNonNull(this.fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkArgument(this.fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", this.fragment.getHost().getClass());
        // The host, already checked above, supplies the fragment component builder through its
        // entry point.
        FragmentComponentBuilder fragmentComponentBuilder = EntryPoints.get(this.fragment.getHost(), FragmentComponentEntryPoint.class).fragmentComponentBuilder();
        Fragment currentFragment = this.fragment;
        // The cast requires the builder to be the generated FragmentComponentBuilderImpl. The
        // fragment is assigned to it before build, so the component is bound to this fragment.
        AppComponent.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentBuilderImpl fragmentBuilder = (AppComponent.ActivityRetainedComponentImpl.ActivityComponentImpl.FragmentComponentBuilderImpl) fragmentComponentBuilder;
        Objects.requireNonNull(fragmentBuilder);
        Objects.requireNonNull(currentFragment);
        fragmentBuilder.fragment = currentFragment;
        return fragmentBuilder.build();
    }

    @Override
    public Object generatedComponent() {
        // This is the same double-checked pattern as the other managers: at most one
        // createComponent call per manager, even when the first requests arrive concurrently.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    // Walks down the wrapper chain until an Activity or a non-wrapper context is reached.
    public static final Context unwrapActivityContext(Context context) {
        // For example, a ContextWrapper whose base is an Activity returns that Activity, and an
        // Activity passed in directly is returned unchanged. A chain ending in a plain Context
        // returns that Context. A null context comes back as null because instanceof fails.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
