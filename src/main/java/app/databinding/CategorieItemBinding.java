/*
 * Abstract binding for a category row, keeping the layout's root ConstraintLayout as container
 * next to a CategorieItemViewModel field; setViewModel is left to implementations.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.nature.CategorieItemViewModel;

public abstract class CategorieItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public CategorieItemViewModel viewModel;

    public CategorieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(CategorieItemViewModel vm);

}
