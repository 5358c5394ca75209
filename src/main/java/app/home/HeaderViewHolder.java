/*
 * Holds one header row together with the data binding attached to its inflated view, which
 * HeaderAdapter fills on every bind.
 */
package app.home;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.HomeParcoursHeaderItemBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HomeParcoursHeaderItemBinding binding;

    public HeaderViewHolder(View view) {
        super(view);
        // The binding is created once per holder and reused on every rebind. A null result, from a
        // view that is not a data-binding layout, fails the check below.
        ViewDataBinding bindingFor = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(bindingFor);
        this.binding = (HomeParcoursHeaderItemBinding) bindingFor;
    }
}
