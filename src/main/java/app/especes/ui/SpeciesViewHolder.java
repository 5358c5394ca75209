/*
 * Holds one species row view and its data binding, which SpeciesAdapter fills on each bind.
 */
package app.especes.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ListeEspeceListItemBinding;

public final class SpeciesViewHolder extends RecyclerView.ViewHolder {
    public ListeEspeceListItemBinding binding;

    public SpeciesViewHolder(View itemView) {
        super(itemView);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(itemView);
        // Throws if the inflated layout has no data binding.
        Intrinsics.checkNotNull(viewDataBinding);
        this.binding = (ListeEspeceListItemBinding) viewDataBinding;
    }
}
