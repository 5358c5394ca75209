/*
 * Row holder that is its own LifecycleOwner, so the data binding's LiveData observers follow the
 * row's attach and detach state as Mp3Adapter sets it.
 */
package app.player;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SeekBarBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class Mp3ViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public SeekBarBindingBase binding;

    /**
     * Set on detach and cleared on the next attach, which then moves the lifecycle to RESUMED
     * instead of STARTED.
     */
    public boolean wasDetached;

    public Mp3ViewHolder(View view) {
        super(view);
        ViewDataBinding viewBinding = DataBindingUtil.bind(view);
        // The row layout must be a data binding layout, or this check throws.
        Intrinsics.checkNotNull(viewBinding);
        this.binding = (SeekBarBindingBase) viewBinding;
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
    }

    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
