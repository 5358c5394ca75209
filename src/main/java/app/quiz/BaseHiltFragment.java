package app.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldavik.clesdeforet.ui.quizz.QuizzFragment;

import app.checks.Conditions;
import app.component.ComponentSource;
import app.fragmentcomponent.ComponentContextWrapper;
import app.fragmentcomponent.FragmentComponentHolder;
import app.viewmodelfactory.FragmentFactories;

public abstract class BaseHiltFragment extends Fragment
        implements ComponentSource {
    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Double-checked locking: the field is volatile so that other threads see a fully built
     * holder, and the lock makes sure only one holder is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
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

    /**
     * A retained fragment that is attached again to a different activity would keep the old
     * component, so that case fails fast.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Conditions.checkState(componentContext == null || FragmentComponentHolder.unwrapActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    /**
     * Injection runs only once; a non-null componentContext marks it as done, so this is safe to
     * call from both onAttach overloads.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();

            componentContext = new ComponentContextWrapper(context, this);
            ((QuizzInjector) generatedComponent()).injectFragment((QuizzFragment) this);
        }
    }

    /**
     * Returns null until the fragment is attached and injected.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    /**
     * Wraps the inflater so that inflated views resolve dependencies through this fragment's
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ComponentContextWrapper(localInflater, this));
    }

    /**
     * Uses the injected factory when there is one, otherwise falls back to the default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provider = FragmentFactories.getFactory(this);
        if (provider != null) {
            return provider;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
