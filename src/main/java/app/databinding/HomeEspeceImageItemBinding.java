/*
 * Binds a layout holding one zoomable image. The image_zoom id is mapped to binding slot 1 so the
 * constructor can take that view as the ImageViewZoom. setItem only stores the item, and
 * executeBindings only clears the pending flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.widget.ImageViewZoom;

import app.nature.ImageItem;
import com.peldavik.clesdeforet.BR;

public class HomeEspeceImageItemBinding extends AbstractZoomImageBinding {
    /**
     * Maps layout view ids to binding slots, for views that mapBindings finds by id rather than by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_zoom, 1);
    }

    public HomeEspeceImageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two is the number of view slots: slot 0 is the root LinearLayout and slot 1 is the zoom
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout: root layout and zoomable image.
    private HomeEspeceImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageViewZoom) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 2 stands for a full rebind; hasPendingBindings reports true until executeBindings
        // clears it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ImageItem imageItem) {
        this.item = imageItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted. Any other id returns false, so the caller knows that
        // variable is not part of this layout.
        if (BR.item != variableId) {
            return false;
        }
        setItem((ImageItem) variable);
        return true;
    }
}
