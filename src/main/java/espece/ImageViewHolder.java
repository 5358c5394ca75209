package espece;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeEspeceImageItemBinding;

/**
 * An image page holder with its own lifecycle, so the zoom direction observer follows the page
 * (as app.especes.ui.LifecycleViewHolder does for the category rows).
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
    public boolean wasDetached;
    public HomeEspeceImageItemBinding binding;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public ImageViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
        // LiveData delivers only to owners at least STARTED, so observers added now stay silent
        // until the state is moved on.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
    }

    /**
     * Observers using this holder as owner are removed once the registry reaches DESTROYED.
     */
    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
