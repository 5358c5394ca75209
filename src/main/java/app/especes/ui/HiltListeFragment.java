/*
 * Base fragment that gives ListeFragment its Hilt dependencies. On attach it wraps the host
 * context, lazily builds the fragment component and injects the fragment once. getContext and
 * layout inflation go through FragmentContextWrapper, so lookups and inflated views see the
 * component. The view-model factory prefers Hilt's default factory and falls back to the
 * fragment's own.
 */
package app.especes.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.inject.FragmentComponentManager;
import app.inject.FragmentContextWrapper;

import com.peldavik.clesdeforet.ui.liste.ListeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltListeFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile together with componentLock, so the manager can be created lazily by double-checked
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper hiltContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // A re-attach is accepted only if the stored wrapper unwraps to this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so inflated views get a context tied to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads from each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the context once and injects the fragment on the first attach.
    public final void ensureInjected() {
        if (this.hiltContext == null) {
            // Setting the wrapper before injecting makes later calls from either onAttach overload
            // skip injection.
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            ((ListeFragmentInjector) generatedComponent()).injectListeFragment((ListeFragment) this);
        }
    }

    public HiltListeFragment() {
        this.componentLock = new Object();
    }

    public HiltListeFragment(int layoutResID) {
        super(layoutResID);
        this.componentLock = new Object();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the host context.
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }
}
