package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldavik.clesdeforet.ui.widget.ImageViewZoom;

import app.nature.ImageItem;

/**
 * Base for a layout holding one zoomable image view. The image item is supplied through setItem.
 */
public abstract class AbstractZoomImageBinding extends ViewDataBinding {
    public final ImageViewZoom imageZoom;
    public ImageItem item;

    public AbstractZoomImageBinding(Object bindingComponent, View root, int localFieldCount, ImageViewZoom imageViewZoom) {
        super(bindingComponent, root, localFieldCount);
        this.imageZoom = imageViewZoom;
    }

    public abstract void setItem(ImageItem item);
}
