/*
 * Abstract binding for a card that shows a Step. It keeps the layout's container, detail layout
 * and icon, along with the item and click listener variables. CardItemBindingImpl implements the
 * two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.ParcoursAdapter;
import app.nature.Step;

public abstract class CardItemBinding extends ViewDataBinding {
    public Step mItem;
    public ParcoursAdapter.ParcoursClickListener mListener;
    public final ConstraintLayout container;
    public final LinearLayout detailLayout;
    public final ImageView icon;

    /**
     * cardViewBack and cardViewIndice are accepted but not stored; only container, detailLayout
     * and icon become fields.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container,
                           CardView cardViewBack, CardView cardViewIndice, LinearLayout detailLayout, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.detailLayout = detailLayout;
        this.icon = icon;
    }

    public abstract void setItem(Step step);

    public abstract void setListener(ParcoursAdapter.ParcoursClickListener parcoursClickListener);
}
