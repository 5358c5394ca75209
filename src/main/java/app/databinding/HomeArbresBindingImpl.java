/*
 * Binds a layout rooted in a MotionLayout that has no variables and no observed data. The
 * constructor maps four child views by id into slots 1 to 4, passes them to GuidelineBindingBase,
 * stores this binding on the root and marks itself dirty. Each later binding pass only clears that
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ONF.clesdeforet.R;

public class HomeArbresBindingImpl extends GuidelineBindingBase {

    /**
     * Maps view ids to their slots in the five-entry bindings array; slot 0 is kept for the root
     * layout, cast to MotionLayout below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.guideline_vertical, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public HomeArbresBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HomeArbresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match sViewsWithIds, or a cast picks the wrong view and
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        ((androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run before this body, so invalidateAll replaces the all-ones
        // mDirtyFlags with the single bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so a pass only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
