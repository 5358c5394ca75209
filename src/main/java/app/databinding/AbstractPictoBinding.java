/*
 * Abstract base for a layout binding that shows one ImageView. Subclasses keep a category string
 * and a name string in mCategory and mName, and apply them through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPictoBinding extends ViewDataBinding {
    public final ImageView imageView;
    public String mCategory;
    public String mName;

    public AbstractPictoBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setCategory(String category);

    public abstract void setName(String name);
}
