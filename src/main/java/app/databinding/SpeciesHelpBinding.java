/*
 * Wires four click targets in the species help layout to listeners held by a FicheViewModel and a
 * FicheDetailViewModel. A full rebind attaches four ClickDispatcher instances. A click lands in
 * onCallbackClick, which reads the current view model at click time and calls its listener only
 * when both the model and the listener are non-null. setFicheViewModel and setDetailViewModel
 * store the model and set bits 0x1 and 0x2, which executeBindings never tests. A new model
 * therefore takes effect at the next click without rewriting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.generated.callback.ClickDispatcher;
import fiche.FicheViewModel;
import profile.help.FicheDetailViewModel;

/**
 * Binds the species help layout and sends its four click targets through one dispatcher. Each
 * dispatcher carries a source id, and onCallbackClick uses that id to pick the listener.
 */
public class SpeciesHelpBinding extends FicheBaseBinding implements ClickDispatcher.ClickCallback  {

    /**
     * Views with no binding expression are placed by layout id in slots 5 and 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.aide_text, 5);
        VIEW_IDS.put(R.id.ne_troupe_pas_espece, 6);
    }
    // views
    public final AppCompatButton mboundView1;
    public final View.OnClickListener onLegalMentionsListener;
    public final View.OnClickListener onFaqListener;
    public final View.OnClickListener onNotFoundListener;
    public final View.OnClickListener onActionListener;

    public SpeciesHelpBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 4 are the tagged views, and 5 and 6 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SpeciesHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. The argument order must match the
        // FicheBaseBinding constructor, which supplies titleText, subtitleText and bodyText.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The button in slot 1 is not passed to the superclass, so it is held here; it gets the
        // not-found listener.
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 to 4 passed here must match the case labels in onCallbackClick. A wrong id sends
        // the click to a different listener.
        this.onLegalMentionsListener = new ClickDispatcher(this, 4);
        this.onFaqListener = new ClickDispatcher(this, 2);
        this.onNotFoundListener = new ClickDispatcher(this, 1);
        this.onActionListener = new ClickDispatcher(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x4, so the listeners are attached on this full
                // rebind and not by the view-model setters.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public void setFicheViewModel(FicheViewModel FicheViewModel) {
        this.mFicheViewModel = FicheViewModel;
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true; the click handler reads mFicheViewModel
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setDetailViewModel(FicheDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x2 works the same way; cases 2 to 4 read mDetailViewModel on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Views are paired with source ids as follows: titleText 4 (legal mentions),
            // subtitleText 2 (FAQ), the slot-1 button 1 (not found) and bodyText 3 (replay
            // onboarding).
            this.titleText.setOnClickListener(this.onLegalMentionsListener);
            this.subtitleText.setOnClickListener(this.onFaqListener);
            this.mboundView1.setOnClickListener(this.onNotFoundListener);
            this.bodyText.setOnClickListener(this.onActionListener);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // A source id outside 1 to 4 matches no case, and the click is ignored.
        switch(sourceId) {
            // "Can't find my species" button: opens the popup through ficheViewModel, passing
            // false.
            case 1: {
                // ficheViewModel != null
                boolean ficheViewModelJavaLangObjectNull = false;
                // ficheViewModel
                FicheViewModel ficheViewModel = this.mFicheViewModel;

                // If the model or its listener is null the click does nothing; the same two checks
                // guard every case.
                ficheViewModelJavaLangObjectNull = (ficheViewModel) != (null);
                if (ficheViewModelJavaLangObjectNull) {
                    FicheViewModel.PageChangeListener popupListener = ficheViewModel.pageChangeListener;
                    if (popupListener != null) {
                        popupListener.onFocusChanged(false);
                    }
                }
                break;
            }
            // The FAQ passes false, while the legal mentions in case 4 pass true to the same
            // listener.
            case 2: {
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                FicheDetailViewModel detailViewModel = this.mDetailViewModel;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    FicheDetailViewModel.OpenFaqListener openFaqListener = detailViewModel.openFaqListener;
                    if (openFaqListener != null) {
                        openFaqListener.onOpenFaq(false);
                    }
                }
                break;
            }
            // Calls replayOnBoardingListener, with no argument, when the detail model and the
            // listener exist.
            case 3: {
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                FicheDetailViewModel detailViewModel = this.mDetailViewModel;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    FicheDetailViewModel.ReplayOnBoardingListener replayOnBoardingListener = detailViewModel.replayOnBoardingListener;
                    if (replayOnBoardingListener != null) {
                        replayOnBoardingListener.onReplayOnBoarding();
                    }
                }
                break;
            }
            // Reads openFaqListener fresh at click time, as case 2 does, so replacing
            // detailViewModel redirects both clicks.
            case 4: {
                // detailViewModel != null
                boolean detailViewModelJavaLangObjectNull = false;
                // detailViewModel
                FicheDetailViewModel detailViewModel = this.mDetailViewModel;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    FicheDetailViewModel.OpenFaqListener openFaqListener = detailViewModel.openFaqListener;
                    if (openFaqListener != null) {
                        openFaqListener.onOpenFaq(true);
                    }
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variable ids are accepted; any other id returns false and changes nothing.
        if (BR.ficheViewModel == variableId) {
            setFicheViewModel((FicheViewModel) variable);
        } else if (BR.detailViewModel == variableId) {
            setDetailViewModel((FicheDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ficheViewModel
        flag 1 (0x2L): detailViewModel
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
