/*
 * Abstract base holding the bound InfoText item and the title and body text views that a subclass
 * passes in from its inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import faq.InfoText;

abstract public class InfoTextBinding extends ViewDataBinding {

    public InfoText info;

    public InfoTextBinding( Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView bodyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.bodyView = bodyView;
    }
    public final android.widget.TextView titleView;
    public final android.widget.TextView bodyView;

    /**
     * HtmlInfoBinding implements this by storing the item into info and scheduling a rebind.
     */
    public abstract void setItem(InfoText info);

}
