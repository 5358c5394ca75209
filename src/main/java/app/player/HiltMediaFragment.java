package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import binding.ImageBindingAdapter;

import com.peldavik.clesdeforet.ui.nuit.NuitFragment;

import components.ComponentProvider;
import injection.FragmentBoundContext;
import injection.FragmentComponentHolder;
import viewmodels.FactoryLookup;

public abstract class HiltMediaFragment extends Fragment implements ComponentProvider {
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentHolder componentHolder;

    public final Object componentHolderLock = new Object();

    public HiltMediaFragment() {
    }

    public HiltMediaFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs the same single injection as onAttach(Context), so whichever overload is called
        // first injects.
        H = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Fails if this fragment is attached again to a different activity, because the wrapper
        // and injected objects still belong to the first one.
        ImageBindingAdapter.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Every view inflated for this fragment gets a context bound to the fragment rather than only
     * to the activity.
     */
    public LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        return LayoutInflater.from(new FragmentBoundContext(inflater, this));
    }

    // Lazily creates the component holder, guarded by double-checked locking.
    @Override
    public final Object component() {
        if (this.componentHolder == null) {
            synchronized (this.componentHolderLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentHolder.component();
    }

    // Wraps the base context and injects the fragment on the first attach only.
    public final void injectIfNeeded() {
        // The null wrapper marks the first attach: a second attach keeps the wrapper and does not
        // inject again.
        if (this.contextWrapper == null) {
            Context baseContext = super.j();
            // The wrapper must be set before injecting, because j() returns it and injection may
            // need a context.
            this.contextWrapper = new FragmentBoundContext(baseContext, this);
            ((FragmentInjector) component()).injectFragment((NuitFragment) this);
        }
    }

    /**
     * Null until the first attach, since injectIfNeeded is what sets the wrapper.
     */
    public Context j() {
        return this.contextWrapper;
    }

    /**
     * A factory found for this fragment takes precedence, and the inherited one is used only when
     * the lookup returns null.
     */
    public ViewModelProvider.Factory k() {
        ViewModelProvider.Factory factory = FactoryLookup.forFragment(this);
        if (factory != null) {
            return factory;
        }
        return super.k();
    }
}
