/*
 * Binds one Step card: the step's image and description fill the icon and a text view, and a tap
 * on the detail layout hands the current step to the ParcoursClickListener. Each setter records a
 * bit in mDirtyFlags and calls requestRebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 1 is the item, bit 2 the
 * listener and bit 4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.generated.callback.ClickDispatcher;

import app.home.ParcoursAdapter;
import app.nature.Step;
import image.ImageBindingAdapter;

public class CardItemBindingImpl extends CardItemBinding implements ClickDispatcher.ClickCallback {

    /**
     * Maps the two card view ids to slots 4 and 5 of the array mapBindings fills; slots 0 to 3 are
     * filled by mapBindings from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view_back, 4);
        sViewsWithIds.put(R.id.card_view_indice, 5);
    }
    /**
     * Starts with every bit set, but the constructor replaces it with 4 before the first rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView3;
    public final View.OnClickListener mCallback2;

    public CardItemBindingImpl(DataBindingComponent component, View view) {
        // mapBindings returns six slots: 0 container, 1 detailLayout, 2 icon, 3 the description
        // text, and 4 and 5 the two card views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to this constructor.
    private CardItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (ConstraintLayout) bindings[0],
                (CardView) bindings[4],
                (CardView) bindings[5],
                (LinearLayout) bindings[1],
                (ImageView) bindings[2]);
        this.container.setTag(null);
        this.detailLayout.setTag(null);
        this.icon.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from the view later, for example
        // by DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickDispatcher(this, 1);
        synchronized (this) {
            // Bit 4 alone forces the first executeBindings to attach the click listener, and
            // because mask 5 includes bit 4, to load the image and text as well.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String description;
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter that runs while views are
        // being updated marks new bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Step step = this.mItem;
        String image = null;
        // With a null step, image and description stay null and are still passed to loadImage and
        // setText.
        if ((dirtyFlags & 5L) != 0L && step != null) {
            image = step.image;
            description = step.description;
        } else {
            description = null;
        }
        // The listener is attached only on a full refresh. The callback reads mItem and mListener
        // at click time, so a setListener change (bit 2) updates no view.
        if ((dirtyFlags & 4L) != 0L) {
            this.detailLayout.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 5L) != 0L) {
            ImageBindingAdapter.loadImage(this.icon, image);
            TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Fields are read when the tap happens, so the step is null if setItem was never called,
        // and with no listener the tap is dropped. sourceId is not checked because this binding
        // creates a single callback.
        Step step = this.mItem;
        ParcoursAdapter.ParcoursClickListener parcoursClickListener = this.mListener;
        if (parcoursClickListener != null) {
            parcoursClickListener.onItemClick(step);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(Step step) {
        this.mItem = step;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void setListener(ParcoursAdapter.ParcoursClickListener parcoursClickListener) {
        this.mListener = parcoursClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; an argument of the wrong type throws ClassCastException
        // from the cast.
        if (BR.item == variableId) {
            setItem((Step) variable);
        } else if (BR.listener == variableId) {
            setListener((ParcoursAdapter.ParcoursClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
