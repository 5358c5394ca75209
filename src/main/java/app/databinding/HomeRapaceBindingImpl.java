/*
 * Binding for a layout with no variables. It only locates its views (two guidelines, two images
 * and a title under a MotionLayout root) and hands them to GuidelineBindingBase. mDirtyFlags uses
 * one bit, which the constructor and invalidateAll set and executeBindings clears, so
 * hasPendingBindings reports true only until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;

public class HomeRapaceBindingImpl extends GuidelineBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // All five child views are found by id into slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline_vertical, 5);
    }

    public HomeRapaceBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Views are mapped once and handed over to this constructor.
    private HomeRapaceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]);
        ((MotionLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to update, so a pass only clears the pending bit.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false because this binding handles no variables.
        return false;
    }
}
