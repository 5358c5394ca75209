/*
 * Injects FaqFragment's dependencies once per fragment instance when it is attached, through a
 * component that FragmentComponentManager builds on first request. On that first attach, the host
 * context is wrapped in a FragmentContextWrapper kept in componentContext. getContext returns that
 * wrapper, and it also backs the layout inflater. Hilt's fragment view-model factory is preferred
 * over the default one.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldavik.clesdeforet.ui.profil.aide.faq.FaqFragment;

import app.inject.FragmentComponentManager;
import app.inject.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for FaqFragment: wraps the context and injects dependencies through the generated
 * component once per instance.
 */
public abstract class BaseFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, and getContext returns it, so getContext is null before onAttach.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public BaseFragment() {
  }

  public BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs from within super.onAttach(context) in the Context overload, before injection. After a
    // re-attach it throws unless the activity behind the stored wrapper is this one.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.unwrapActivityContext(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    FragmentContextWrapper wrapper = new FragmentContextWrapper(layoutInflater, this);
    return LayoutInflater.from(wrapper);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, together with the volatile field, builds the
    // manager at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      // Reads the base context through super because getContext is overridden to return the
      // still-null componentContext. The cast on the next line needs this instance to be a
      // FaqFragment.
      this.componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((FaqFragmentInjector) generatedComponent()).injectFaqFragment((FaqFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
