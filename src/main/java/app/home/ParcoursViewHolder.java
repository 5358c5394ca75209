/*
 * Holds one parcours row and its data binding, which ParcoursAdapter fills with the step and
 * listener and animates through its container.
 */
package app.home;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.CardItemBinding;

public final class ParcoursViewHolder extends RecyclerView.ViewHolder {
    public CardItemBinding binding;

    public ParcoursViewHolder(View view) {
        super(view);
        ViewDataBinding bindingFor = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(bindingFor);
        this.binding = (CardItemBinding) bindingFor;
    }
}
