/*
 * Wraps one category row and keeps the data binding created from its view when the holder is
 * built, for MasterCategoryAdapter to fill on each bind.
 */
package app.home;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.IndicesListItemBinding;

public final class MasterCategoryViewHolder extends RecyclerView.ViewHolder {
    public IndicesListItemBinding binding;

    public MasterCategoryViewHolder(View view) {
        super(view);
        ViewDataBinding bindingFor = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(bindingFor);
        this.binding = (IndicesListItemBinding) bindingFor;
    }
}
