/*
 * Abstract binding for a header row built around a RadioButton. It holds four bound variables: a
 * last flag, a position, a click listener and a MasterCategorie. Each is set through an abstract
 * setter that a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.peldavik.clesdeforet.model.MasterCategorie;

import app.home.HeaderAdapter.HeaderClickListener;

public abstract class HomeParcoursHeaderItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public Boolean mLast;
    public Integer mPosition;
    public HeaderClickListener mListener;
    public MasterCategorie mCategorie;

    public HomeParcoursHeaderItemBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setLast(Boolean bool);

    public abstract void setPosition(Integer num);

    public abstract void setListener(HeaderClickListener headerClickListener);

    public abstract void setCategorie(MasterCategorie masterCategorie);
}
