/*
 * Fragment base that builds a dependency-injection component manager on first use, wraps the host
 * context and injects the quiz fragment when it first attaches. Both onAttach overloads call
 * injectIfNeeded, which creates the wrapper and runs injection only while no wrapper is stored.
 * getContext returns that wrapper, so it is null before attach. The layout inflater and the
 * default view-model factory also go through the injection framework, so views and view models can
 * receive dependencies.
 */
package app.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldavik.clesdeforet.ui.quizz.QuizzFragment;

import app.inject.FragmentComponentManager;
import app.inject.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once set,
        // and the second check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when re-attaching to the same activity; a different
        // activity means the fragment outlived its host, which fails the check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.unwrapActivityContext(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();

            // The stored wrapper doubles as the done flag, so injection runs once per instance
            // even though both onAttach overloads reach here.
            componentContext = new FragmentContextWrapper(context, this);
            ((QuizzInjector) generatedComponent()).injectQuizzFragment((QuizzFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provider = DefaultViewModelFactories.getFragmentFactory(this);
        if (provider != null) {
            return provider;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
