/*
 * Base fragment that creates its dependency component lazily and injects itself the first time it
 * is attached. Both attach callbacks go through injectIfNeeded. That method wraps the base context
 * once and then injects, so getContext returns the wrapper from then on. The component holder is
 * shared state: generatedComponent builds it under a lock and reuses it. The view model factory
 * comes from the injection library when one is found.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.inject.FragmentComponentManager;
import app.inject.FragmentContextWrapper;

import com.peldavik.clesdeforet.ui.nuit.NuitFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMediaFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach and set exactly once after that. Its null state is what marks
     * the fragment as not yet injected.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the check done outside the lock sees a fully built holder.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentHolderLock = new Object();

    public HiltMediaFragment() {
    }

    public HiltMediaFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach is allowed only to the same activity. If the fragment was retained and
        // attached to a new activity, checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context built from this fragment by
        // FragmentContextWrapper.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    // Lazily creates the component holder, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentHolderLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Both checks of the double-checked lock are needed. Without the inner one, two threads
        // could each build their own holder.
        return this.componentHolder.generatedComponent();
    }

    // Wraps the base context and injects the fragment on the first attach only.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            // The wrapper must be set before injecting, because getContext() returns it and injection may
            // need a context.
            this.contextWrapper = new FragmentContextWrapper(baseContext, this);
            ((NuitFragmentInjector) generatedComponent()).injectNuitFragment((NuitFragment) this);
        }
    }

    public Context getContext() {
        // Before the first attach this returns null, not the base context.
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the injection library is preferred. The framework default is used only
        // when none is returned.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
