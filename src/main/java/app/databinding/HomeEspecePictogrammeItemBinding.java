/*
 * Loads a pictogram into an image view, using a resource name built from a category string and a
 * name string. Each setter stores its value, sets its own dirty bit (1 for name, 2 for category)
 * and schedules a rebind. Bit 4 forces a full rebind. executeBindings reads both fields and calls
 * loadImage whenever any of the three bits is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;

import image.ImageBindingAdapter;
import com.peldavik.clesdeforet.BR;

public class HomeEspecePictogrammeItemBinding extends AbstractPictoBinding {
    public long mDirtyFlags = -1L;

    public HomeEspecePictogrammeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views already mapped from the layout: root layout and pictogram image.
    private HomeEspecePictogrammeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 makes the first binding pass load the image from whatever name and category
            // are set by then.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        String category = this.mCategory;
        // Mask 7 means that a change to either string, or a full rebind, rebuilds the name from
        // both current fields. Setting just one of them still uses the latest value of the other.
        if ((7 & dirtyFlags) != 0) {
            // Resource name built as "picto_<category>_<name>"
            // For category "tree" and name "oak" the result is "picto_tree_oak".
            name = "picto_" + category + "_" + name;
        } else {
            name = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // loadImage gets the built name only when a bit was set. With no pending bits, nothing
            // is loaded.
            ImageBindingAdapter.loadImage(this.imageView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(String category) {
        this.mCategory = category;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.category);
        requestRebind();
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.name);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // category and name are routed to their setters. Any other id returns false and leaves the
        // flags unchanged.
        if (BR.category == variableId) {
            setCategory((String) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
