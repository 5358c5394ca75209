/*
 * Adapter for a species' image slideshow, showing each ImageItem in an ImageViewZoom. The item's
 * file name is turned into a drawable resource name, and the resource file's extension decides
 * between centering a vector image at once and posting an uncentred image load. Attach and detach
 * callbacks drive each holder's own lifecycle, which limits the LiveData observers registered
 * while binding. They also record the last attached holder and copy the deactivation flag into the
 * image. Taps on any image go to the single ImageTapListener given at construction.
 */
package espece;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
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

public final class ImageSlideAdapter extends RecyclerView.Adapter {

    /**
     * Receives taps from every image through an ImageTapForwarder.
     */
    public final ImageSlideAdapter.ImageTapListener listener;

    public ImageSlideAdapter(ImageSlideAdapter.ImageTapListener listener) {
        this.listener = listener;
        this.zoomState = new MutableLiveData<>(ImageViewZoom.Direction.NONE);
        this.items = new ArrayList<>();
        this.deactivated = true;
    }

    public List<ImageItem> items;

    public MutableLiveData<ImageViewZoom.Direction> zoomState;

    /**
     * The holder most recently attached to the window; it is set in onViewAttachedToWindow and not
     * cleared on detach.
     */
    public ImageViewHolder currentHolder;

    /**
     * This flag is copied into each image only when it is attached, so a change affects only
     * holders attached afterwards.
     */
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
        // The holder is the lifecycle owner here, so direction updates arrive only while the
        // holder is STARTED or RESUMED, that is, while it is attached.
        holder.binding.imageZoom.getDirection().observe(holder, new UiCallbackAdapter(this, 2));
        holder.binding.imageZoom.setMOnTapListener(new ImageTapForwarder(this));
        // Stays 0 when the item has no name, and getIdentifier also returns 0 for an unknown name;
        // either way the image setup below is skipped.
        int drawableId = 0;
        // handling the case of drawable svg
        if (binding.item != null && binding.item.nom != null) {
            Context context = binding.imageZoom.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.binding.imageZoom.context");
            String idFile = binding.item.nom;
            // removing the file extension
            int extensionNamePosition = idFile.lastIndexOf('.');
            if (-1 != extensionNamePosition) idFile = idFile.substring(0, extensionNamePosition);
            Intrinsics.checkNotNullExpressionValue(idFile, "removeExtension(idFile)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Android resource names are lower case, so the file name is lowercased before the
            // lookup.
            String drawableName = idFile.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(drawableName, "this as java.lang.String).toLowerCase(locale)");
            drawableId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        }
        if (drawableId != 0) {
            Context context = holder.binding.imageZoom.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "this.binding.imageZoom.context");
            TypedValue value = new TypedValue();
            // With resolveRefs true, value.string holds the resource file path; for example,
            // "res/drawable/chene.xml" gives the extension "xml".
            context.getResources().getValue(drawableId, value, true);
            String resourcePath = value.string.toString();
            String extension;
            int extensionPosition = resourcePath.lastIndexOf('.');
            if (-1 == extensionPosition) extension = "";
            else extension = resourcePath.substring(extensionPosition + 1);
            Intrinsics.checkNotNullExpressionValue(extension, "getExtension(value.string.toString())");

            // An XML drawable is centred and set at once; any other format is set uncentred
            // through a Runnable posted to the view's queue.
            if (!Intrinsics.areEqual(extension, "xml")) {
                holder.binding.imageZoom.setIfCenter(false);
                holder.binding.imageZoom.post(new ImageResourceSetter(holder, drawableId));
            } else {
                holder.binding.imageZoom.setIfCenter(true);
                holder.binding.imageZoom.setImageResource(drawableId);
            }
        }
        // Bindings are flushed now so the new item shows in this frame rather than on a later
        // pass.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching it, because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_espece_image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;

        ImageViewZoom image = imageHolder.binding.imageZoom;
        image.setMIsDesactivate(this.deactivated);
        image.fitImage();

        this.currentHolder = imageHolder;
        // A holder coming back after a detach moves to RESUMED, while a first attach goes only to
        // STARTED; LiveData delivers in both states.
        if (imageHolder.wasDetached) {
            imageHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            imageHolder.wasDetached = false;
        } else {
            imageHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        imageHolder.wasDetached = true;
        // Dropping to CREATED stops LiveData delivery to this holder's observers while it is off
        // screen, without removing them.
        imageHolder.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public interface ImageTapListener {

        void onTap();
    }
}
