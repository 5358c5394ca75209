/*
 * Binds the profile tabs layout: a full rebind attaches a ClickDispatcher with source id 1 to the
 * container and fills titleView with an HTML string resource. onCallbackClick reads pageState at
 * click time. setPageState therefore only stores the value and sets bit 0x1, which executeBindings
 * does not test. The new value takes effect at the next click without touching the views.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.generated.callback.ClickDispatcher;
import com.google.android.material.tabs.TabLayout;
import fiche.FicheViewModel;

/**
 * Binds the profile tabs layout and its help popup. A click on the container closes the popup
 * through pageState.
 */
public class ProfileTabsBindingImpl extends ProfileTabsBinding implements ClickDispatcher.ClickCallback  {

    /**
     * Views with no binding expression are placed by layout id in slots 3 to 10.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.text_profil, 3);
        VIEW_IDS.put(R.id.profil_tab, 4);
        VIEW_IDS.put(R.id.profil_pager, 5);
        VIEW_IDS.put(R.id.popup_motion, 6);
        VIEW_IDS.put(R.id.aide_background, 7);
        VIEW_IDS.put(R.id.espece_popup, 8);
        VIEW_IDS.put(R.id.popup_titre, 9);
        VIEW_IDS.put(R.id.scool_popup, 10);
    }
    public final View.OnClickListener mCallback1;

    public ProfileTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 the container, 2 titleView, and 3 to 10 come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private ProfileTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed. The argument order must match
        // the ProfileTabsBinding constructor.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (MotionLayout) bindings[6]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[5]
            , (TabLayout) bindings[4]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the listener exists when the first pass attaches it.
        // Source id 1 is the only id in use, and onCallbackClick does not check it.
        this.mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x2, so only invalidateAll leads to the listener
                // and the text being set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change can dirty this binding.
        return false;
    }

    @Override
    public void setPageState(FicheViewModel PageState) {
        this.pageState = PageState;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and triggers a pass that writes nothing, since
            // executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(this.mCallback1);
            // Html.fromHtml renders the resource's markup, and the string is fetched through
            // titleView's resources on each full rebind.
            TextViewBindingAdapter.setText(this.titleView, Html.fromHtml(titleView.getResources().getString(R.string.faq_text_je_ne_trouve_pas_espece)));
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // pageState != null
        boolean pageStateJavaLangObjectNull = false;
        // pageState
        FicheViewModel pageState = this.pageState;

        // A click with no pageState or no pageChangeListener does nothing.
        pageStateJavaLangObjectNull = (pageState) != (null);
        if (pageStateJavaLangObjectNull) {
            FicheViewModel.PageChangeListener popupListener = pageState.pageChangeListener;
            if (popupListener != null) {
                // true gives the focus back to the page, which closes the popup. SpeciesHelpBinding
                // passes false to open it.
                popupListener.onFocusChanged(true);
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false and leave the binding unchanged.
        if (BR.pageState == variableId) {
            setPageState((FicheViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageState
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
