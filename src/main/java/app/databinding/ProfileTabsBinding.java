/*
 * Abstract base for the profile tabs layout binding, keeping five of the ten views it receives
 * along with the FicheViewModel stored as pageState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fiche.FicheViewModel;

public abstract class ProfileTabsBinding extends ViewDataBinding {

    /**
     * Public field written by setPageState in ProfileTabsBindingImpl, which reads it at click time
     * to reach the popup listener.
     */
    public FicheViewModel pageState;

    public ProfileTabsBinding( Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout aideBackground
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout espacePopup
        , androidx.constraintlayout.motion.widget.MotionLayout popupMotion
        , android.widget.TextView popupTitle
        , androidx.viewpager2.widget.ViewPager2 profilPager
        , com.google.android.material.tabs.TabLayout profilTab
        , androidx.core.widget.NestedScrollView scolPopup
        , android.widget.TextView titleView
        , android.widget.TextView profilText
    ) {
        // aideBackground, espacePopup, popupTitle, scolPopup and profilText are accepted but not
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.popupMotion = popupMotion;
        this.profilPager = profilPager;
        this.profilTab = profilTab;
        this.titleView = titleView;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.motion.widget.MotionLayout popupMotion;
    public final androidx.viewpager2.widget.ViewPager2 profilPager;
    public final com.google.android.material.tabs.TabLayout profilTab;
    public final android.widget.TextView titleView;

    /**
     * ProfileTabsBindingImpl implements this by storing the value and setting a dirty bit.
     */
    public abstract void setPageState(FicheViewModel pageState);

}
