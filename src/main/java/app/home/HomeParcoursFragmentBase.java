/*
 * Sets up the same injection as HomeFragmentBase, but for the parcours fragment. The first
 * onAttach wraps the host context, builds the FragmentComponentManager on demand, and injects the
 * HomeParcoursFragment subclass through HomeParcoursFragmentInjector. After that, getContext and
 * the layout inflater both use the wrapped context, and Hilt's fragment view-model factory is
 * preferred over the default one. Injection happens once per instance, guarded by
 * componentContext.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldavik.clesdeforet.ui.home.HomeParcoursFragment;

import app.inject.FragmentComponentManager;
import app.inject.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HomeParcoursFragmentBase extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Doubles as the injected flag, so a fragment that is detached and attached again keeps its
   * first wrapper and is not injected a second time.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public HomeParcoursFragmentBase() {
  }

  public HomeParcoursFragmentBase(int contentLayoutId) {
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
    // Both onAttach overloads call injectIfNeeded. Only this overload also checks that the
    // activity matches the context captured the first time.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.unwrapActivityContext(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater means views inflated for this fragment see the component context
    // rather than the plain activity.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    FragmentContextWrapper wrapper = new FragmentContextWrapper(layoutInflater, this);
    return LayoutInflater.from(wrapper);
  }

  @Override
  public final Object generatedComponent() {
    // Lazy creation with double-checked locking, so at most one manager is built even if two
    // threads ask at once.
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
      // Reads the host context from Fragment directly, because the override below would return the
      // wrapper, which is still null.
      Context base = super.getContext();
      this.componentContext = new FragmentContextWrapper(base, this);
      ((HomeParcoursFragmentInjector) generatedComponent()).inject((HomeParcoursFragment) this);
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
