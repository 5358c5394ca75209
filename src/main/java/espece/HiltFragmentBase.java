/*
 * Sets up Hilt injection the first time the fragment is attached. It wraps the attach context in a
 * FragmentContextWrapper, builds a FragmentComponentManager lazily, and casts the resulting
 * component to the injector that fills a HomeEspeceFragment. The wrapper stored in
 * componentContext serves three roles: it marks injection as done, it is the value getContext
 * returns, and so getContext stays null until onAttach has run. Layout inflaters and the default
 * ViewModel factory are routed through the same component.
 */
package espece;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.inject.FragmentComponentManager;
import app.inject.FragmentContextWrapper;

import com.peldavik.clesdeforet.ui.espece.HomeEspeceFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first initInjection; once set, later attaches skip injection.
     */
    public ContextWrapper componentContext;

    /**
     * Declared volatile so the double-checked lock in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Re-attaching is allowed only to the activity the wrapper was built around; a different
        // activity makes this throw IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        // initInjection is guarded by componentContext, so calls from both onAttach overloads
        // inject only once.
        initInjection();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initInjection();
    }

    @Override
    @CallSuper
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    public final void initInjection() {
        if (componentContext == null) {
            // super.getContext is needed because this class's getContext returns componentContext,
            // which is still null at this point.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Both casts assume that the generated component implements HomeEspeceFragmentInjector
            // and that this object is a HomeEspeceFragment; otherwise they throw
            // ClassCastException.
            HomeEspeceFragmentInjector injector = (HomeEspeceFragmentInjector) generatedComponent();
            injector.inject((HomeEspeceFragment)this);
        }
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        // The unsynchronized read is the fast path, and the second check inside the lock stops two
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory finalFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's factory is preferred; the fragment's own default is used only when Hilt returns
        // null.
        if (finalFactory != null) {
            return finalFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
