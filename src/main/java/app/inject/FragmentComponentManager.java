package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.n;

import app.di.AppComponent;
import app.nav.ImageBindingAdapter;
import builders.FragmentComponentBuilder;
import entrypoints.EntryPointAccessors;
import managers.ComponentProvider;

import java.util.Objects;

/**
 * Builds a fragment's component lazily and at most once, from the builder supplied through
 * fragment.o().
 */
public class FragmentComponentManager implements ComponentProvider<Object> {
    public volatile Object component;
    public final Object lock = new Object();
    public final n fragment;

    public interface FragmentComponentEntryPoint {
        FragmentComponentBuilder fragmentComponentBuilder();
    }

    public FragmentComponentManager(n fragment) {
        this.fragment = fragment;
    }

    public final Object createComponent() {
        // fragment.o() must be non-null and a ComponentProvider. Either failure stops creation
        // with its message.
        Objects.requireNonNull(this.fragment.o(), "Hilt Fragments must be attached before creating the component.");
        ImageBindingAdapter.checkArgument(this.fragment.o() instanceof ComponentProvider, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", this.fragment.o().getClass());
        FragmentComponentBuilder fragmentComponentBuilder = ((FragmentComponentEntryPoint) EntryPointAccessors.get(this.fragment.o(), FragmentComponentEntryPoint.class)).fragmentComponentBuilder();
        n currentFragment = this.fragment;
        AppComponent.RetainedImpl.ActivityImpl.FragmentBuilder fragmentBuilder = (AppComponent.RetainedImpl.ActivityImpl.FragmentBuilder) fragmentComponentBuilder;
        Objects.requireNonNull(fragmentBuilder);
        Objects.requireNonNull(currentFragment);
        // The fragment is set on the builder before the component is built.
        fragmentBuilder.fragment = currentFragment;
        return fragmentBuilder.activityComponent.new FragmentImpl(fragmentBuilder.fragment, null);
    }

    @Override
    public Object get() {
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
        // An Activity or a non-wrapper is returned as is. The result is null if a wrapper's base
        // context is null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
