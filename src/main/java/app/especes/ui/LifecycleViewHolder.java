/*
 * Row holder for a category item that binds its data-binding object and is its own LifecycleOwner,
 * so bindings can observe LiveData scoped to the row. The registry starts INITIALIZED, and nothing
 * here moves it further.
 */
package app.especes.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CategorieItemBinding;

public final class LifecycleViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
    public boolean wasDetached;
    public CategorieItemBinding binding;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public LifecycleViewHolder(View itemView) {
        super(itemView);
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(itemView);
        // Throws if the item view's layout has no data binding.
        Intrinsics.checkNotNull(viewDataBinding);
        this.binding = (CategorieItemBinding) viewDataBinding;
        // Main-thread check, then move the registry to the initial state.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
