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
import androidx.lifecycle.d0_2;

import com.peldavik.clesdeforet.ui.espece.HomeEspeceFragment;

/**
 * Fragment base that builds its dependency component on first use and injects the fragment when it
 * is attached.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.n implements h7.b_2 {
    public ContextWrapper componentContext;

    public volatile f7.e_2 componentManager;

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
    public void B(@NonNull Activity activity) {
        H = true;
        ContextWrapper wrapper = componentContext;
        // Fails when the fragment was attached before to a different activity, since the wrapped
        // context would point to the old one.
        a1.e_2.f(
                wrapper == null || f7.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initInjection();
    }

    @Override
    @CallSuper
    public void C(@NonNull Context context) {
        super.C(context);
        initInjection();
    }

    @Override
    @CallSuper
    @NonNull
    public LayoutInflater I(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.I(savedInstanceState);
        // Wraps the inflater so views inflated by this fragment get the component context.
        return LayoutInflater.from(new f7.f_2(inflater, this));
    }

    public final void initInjection() {
        // The null check means injection runs once even though both attach callbacks call this
        // method.
        if (componentContext == null) {
            componentContext = new f7.f_2(super.j(), this);
            FragmentInjector injector = (FragmentInjector) e();
            // This cast holds only for subclasses that are the home species fragment.
            injector.inject((HomeEspeceFragment)this);
        }
    }

    @Override
    @NonNull
    public final Object e() {
        // Double-checked creation: the field is volatile and the second check runs under the lock,
        // so only one component manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f7.e_2(this);
                }
            }
        }
        return componentManager.e();
    }

    @Nullable
    @Override
    public Context j() {
        // Null until injection has run.
        return componentContext;
    }

    @Override
    @NonNull
    public d0_2.b_2 k() {
        // A factory from the component is used when one exists; otherwise the default factory.
        d0_2.b_2 finalFactory = e7.a_2.b(this);
        if (finalFactory != null) {
            return finalFactory;
        }
        return super.k();
    }
}
