package espece;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeEspeceImageItemBinding;
import app.nav.UiCallbackAdapter;
import app.nature.ImageItem;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.widget.ImageViewZoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the image slideshow; tracks the holder attached most recently and forwards taps to
 * the listener.
 */
public final class ImageSlideAdapter extends RecyclerView.Adapter {

    public final ImageSlideAdapter.ImageTapListener listener;

    public ImageSlideAdapter(ImageSlideAdapter.ImageTapListener listener) {
        this.listener = listener;
        this.zoomState = new MutableLiveData<>(ImageViewZoom.Direction.NONE);
        this.items = new ArrayList<>();
        // Starts deactivated; the flag is pushed to each image view when it is attached.
        this.deactivated = true;
    }

    public List<ImageItem> items;

    public MutableLiveData<ImageViewZoom.Direction> zoomState;

    /**
     * Holder attached most recently; it is not cleared on detach, so it can refer to a row that is
     * off screen.
     */
    public ImageViewHolder currentHolder;

    public boolean deactivated;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder_raw, int position) {
        final ImageViewHolder holder = (ImageViewHolder) holder_raw;
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeEspeceImageItemBinding binding = holder.binding;
        holder.binding.setItem(this.items.get(position));
        holder.binding.imageZoom.getDirection().observe(holder, new UiCallbackAdapter(this, 2));
        holder.binding.imageZoom.setMOnTapListener(new ImageTapForwarder(this));
        int id_svg = 0;
        // handling the case of drawable svg
        if (binding.item != null && binding.item.nom != null) {
            Context context = binding.imageZoom.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.binding.imageZoom.context");
            String idFile = binding.item.nom;
            // removing the file extension
            int extensionNamePosition = idFile.lastIndexOf('.');
            // Only the last dot is cut, so a name like "a.b.png" becomes "a.b".
            if (-1 != extensionNamePosition) idFile = idFile.substring(0, extensionNamePosition);
            Intrinsics.checkNotNullExpressionValue(idFile, "removeExtension(idFile)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String idFile_lowercase = idFile.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(idFile_lowercase, "this as java.lang.String).toLowerCase(locale)");
            id_svg = context.getResources().getIdentifier(idFile_lowercase, "drawable", context.getPackageName());
        }
        if (id_svg != 0) {
            Context context = holder.binding.imageZoom.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.binding.imageZoom.context");
            TypedValue value = new TypedValue();
            // Resolves the resource to its file path so its extension tells a vector XML drawable
            // from a bitmap.
            context.getResources().getValue(id_svg, value, true);
            String valstr = value.string.toString();
            String valextension;
            int extensionPosition = valstr.lastIndexOf('.');
            if (-1 == extensionPosition) valextension = "";
            else valextension = valstr.substring(extensionPosition + 1);
            Intrinsics.checkNotNullExpressionValue(valextension, "getExtension(value.string.toString())");

            // A non-XML drawable is set in a posted task, after the view has been laid out, and is
            // not centred; XML drawables are centred and set right away.
            if (!Intrinsics.areEqual(valextension, "xml")) {
                holder.binding.imageZoom.setIfCenter(false);
                holder.binding.imageZoom.post(new ImageResourceSetter(holder, id_svg));
            } else {
                holder.binding.imageZoom.setIfCenter(true);
                holder.binding.imageZoom.setImageResource(id_svg);
            }
        }
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_espece_image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ImageViewHolder v_holder = (ImageViewHolder) holder;

        ImageViewZoom image = v_holder.binding.imageZoom;
        image.setMIsDesactivate(this.deactivated);
        image.fitImage();

        // Set before the lifecycle change so the listener of that holder can use it.
        this.currentHolder = v_holder;
        // Same rule as the category rows: a return after detach goes to RESUMED, a first attach
        // only to STARTED.
        if (v_holder.wasDetached) {
            androidx.lifecycle.LifecycleRegistry lifecycleRegistry = v_holder.lifecycleRegistry;
            androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.RESUMED;
            lifecycleRegistry.setCurrentState(state);
            v_holder.wasDetached = false;
        } else {
            androidx.lifecycle.LifecycleRegistry lifecycleRegistry = v_holder.lifecycleRegistry;
            androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.STARTED;
            lifecycleRegistry.setCurrentState(state);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ImageViewHolder v_holder = (ImageViewHolder) holder;
        // Flags the holder so its next attach is treated as a return.
        v_holder.wasDetached = true;
        androidx.lifecycle.LifecycleRegistry lifecycleRegistry = v_holder.lifecycleRegistry;
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.CREATED;
        lifecycleRegistry.setCurrentState(state);
    }

    public interface ImageTapListener {

        void onTap();
    }
}
