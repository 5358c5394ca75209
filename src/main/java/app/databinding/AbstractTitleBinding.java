/*
 * Abstract base for a layout binding around a single TextView. A subclass stores a
 * SpeciesDescription in mItem through setItem and renders it into titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.nature.SpeciesDescription;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public final TextView titleView;
    public SpeciesDescription mItem;

    public AbstractTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
    }

    public abstract void setItem(SpeciesDescription item);
}
