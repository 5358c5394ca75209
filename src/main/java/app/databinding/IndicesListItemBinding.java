/*
 * Abstract binding for a category list item whose layout includes a ViewStub wrapped in the stub
 * proxy. It holds the MasterCategorie and click listener variables that IndicesListItemBindingImpl
 * sets and reads on tap.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.peldavik.clesdeforet.model.MasterCategorie;

import app.home.MasterCategoryAdapter;

public abstract class IndicesListItemBinding extends ViewDataBinding {
    public MasterCategorie mCategorie;
    public MasterCategoryAdapter.MasterCategoryClickListener mListener;
    public final ViewStubProxy stub;

    public IndicesListItemBinding(Object bindingComponent, View root, int localFieldCount, ViewStubProxy stub) {
        super(bindingComponent, root, localFieldCount);
        this.stub = stub;
    }

    public abstract void setCategorie(MasterCategorie masterCategorie);

    public abstract void setListener(MasterCategoryAdapter.MasterCategoryClickListener masterCategoryClickListener);
}
