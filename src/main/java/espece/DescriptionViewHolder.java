/*
 * Holds one species description row for a RecyclerView and binds its data-binding object once,
 * when the holder is created, so adapters can set the item and flush bindings without looking
 * views up again.
 */
package espece;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeEspeceDescriptionItemBinding;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public HomeEspeceDescriptionItemBinding binding;

    public DescriptionViewHolder(View view) {
        super(view);
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.bind(view);
        // The view must come from a data-binding layout; if bind returns null, this check throws
        // here rather than later inside an adapter.
        Intrinsics.checkNotNull(viewDataBinding);
        this.binding = (HomeEspeceDescriptionItemBinding) viewDataBinding;
    }
}
