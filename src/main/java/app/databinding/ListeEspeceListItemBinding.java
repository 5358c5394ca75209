/*
 * Abstract base for one species row. It keeps three views and two public fields, the row model and
 * the click handler. The constructor's root argument becomes the container view, and subclasses
 * implement setItem and setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.especes.ui.SpeciesAdapter;

/**
 * Base for a row of the species list: container background, icon and title, plus the row model
 * and click handler.
 */
public abstract class ListeEspeceListItemBinding extends ViewDataBinding {

    public final View container;
    public final ImageView itemImage;
    public final TextView itemTitle;
    /**
     * Assign it through setItem so that the row is flagged for rebinding.
     */
    public SpeciesAdapter.SpeciesItem itemViewModel;
    public SpeciesAdapter.SpeciesItemListener handler;

    public ListeEspeceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View root, ImageView iconImage, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = root;
        this.itemImage = iconImage;
        this.itemTitle = title;
    }

    public abstract void setItem(SpeciesAdapter.SpeciesItem item);

    public abstract void setHandler(SpeciesAdapter.SpeciesItemListener handler);

}
