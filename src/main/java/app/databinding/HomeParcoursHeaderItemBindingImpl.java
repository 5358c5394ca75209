/*
 * Binds a header item: a radio button and a colored indicator view reflect the last flag and the
 * color of the item's MasterCategorie. A tap on the radio button reports the item's position to
 * the HeaderClickListener. Setters mark mDirtyFlags bits (1 position, 2 last, 4 listener, 8
 * categorie) and invalidateAll sets 16. executeBindings groups these bits by mask, so each change
 * updates only the views that depend on it.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.BR;
import com.peldavik.clesdeforet.generated.callback.ClickDispatcher;
import com.peldavik.clesdeforet.model.MasterCategorie;

import app.home.HeaderAdapter;
import kotlin.jvm.internal.Intrinsics;
import visibility.BindingVisibility;

public class HomeParcoursHeaderItemBindingImpl extends HomeParcoursHeaderItemBinding implements ClickDispatcher.ClickCallback {

    public long mDirtyFlags = -1L;
    // views
    public final View mboundView2;
    public final View.OnClickListener mCallback1;

    public HomeParcoursHeaderItemBindingImpl(DataBindingComponent component, View view) {
        // With no id map, all three slots come from the layout itself: 0 the root, 1 the radio
        // button and 2 the indicator view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Views are mapped once and handed over to this constructor.
    private HomeParcoursHeaderItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RadioButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickDispatcher(this, 1);
        synchronized (this) {
            // Bit 16 alone passes every mask in executeBindings, so the first pass sets the check
            // state, the color and the click listener.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isSelect = this.mLast;
        MasterCategorie masterCategorie = this.mCategorie;
        int color = 0;
        boolean isChecked;
        int visibility;
        // Mask 18 means last changed or a full refresh; a null last unboxes to false.
        if ((dirtyFlags & 18L) != 0L) {
            isChecked = ViewDataBinding.safeUnbox(isSelect);
            visibility = BindingVisibility.toVisibility(isChecked);
        } else {
            isChecked = false;
            visibility = 0;
        }
        // Mask 24 means categorie changed or a full refresh. getIdColor supplies a color resource
        // id that ContextCompat.getColor resolves to a color int; with no categorie, the id stays
        // 0.
        if ((dirtyFlags & 24L) != 0L) {
            if (masterCategorie != null) {
                color = masterCategorie.getIdColor();
            }
            Context context = getRoot().getContext();
            // Throws if the root view's context is null, before getColor is reached.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            color = ContextCompat.getColor(context, color);
        }
        // Example: setLast(true) followed by a rebind leaves dirty bits at 2. That passes mask 18
        // but not 24, so only the indicator's visibility and the check state change.
        if ((dirtyFlags & 18L) != 0L) {
            this.mboundView2.setVisibility(visibility);
            // Compares first, so setChecked is called only when the state actually differs.
            if (this.radioButton.isChecked() != isChecked) {
                this.radioButton.setChecked(isChecked);
            }
        }
        if ((dirtyFlags & 24L) != 0L) {
            this.mboundView2.setBackground(new ColorDrawable(color));
            // setButtonTintList exists only from API 21, so older builds keep the radio button's
            // default tint while the indicator still gets the color.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
            }
        }
        // The listener is attached only on a full refresh. Position and listener are read when the
        // tap happens, so bits 1 and 4 change no view.
        if ((dirtyFlags & 16L) != 0L) {
            this.radioButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // The click reports the position, so setPosition must have been called for the listener
        // to get a value.
        Integer num = this.mPosition;
        HeaderAdapter.HeaderClickListener headerClickListener = this.mListener;
        if (headerClickListener != null) {
            headerClickListener.onHeaderClick(num);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategorie(MasterCategorie masterCategorie) {
        this.mCategorie = masterCategorie;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.categorie);
        requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        this.mPosition = num;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.position);
        requestRebind();
    }

    @Override
    public void setLast(Boolean bool) {
        this.mLast = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.last);
        requestRebind();
    }

    @Override
    public void setListener(HeaderAdapter.HeaderClickListener headerClickListener) {
        this.mListener = headerClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id; an unknown id returns false, and an argument of the wrong
        // type throws ClassCastException.
        if (BR.categorie == variableId) {
            setCategorie((MasterCategorie) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.last == variableId) {
            setLast((Boolean) variable);
        } else if (BR.listener == variableId) {
            setListener((HeaderAdapter.HeaderClickListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
