package espece;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o0_2;
import androidx.lifecycle.s_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeEspeceImageItemBinding;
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
public final class ImageSlideAdapter extends RecyclerView.e_2 {

    public final ImageSlideAdapter.ImageTapListener listener;

    public ImageSlideAdapter(ImageSlideAdapter.ImageTapListener listener) {
        this.listener = listener;
        this.zoomState = new s_2<>(ImageViewZoom.ZoomState.NONE);
        this.items = new ArrayList<>();
        // Starts deactivated; the flag is pushed to each image view when it is attached.
        this.deactivated = true;
    }

    public List<ImageItem> items;

    public s_2<ImageViewZoom.ZoomState> zoomState;

    /**
     * Holder attached most recently; it is not cleared on detach, so it can refer to a row that is
     * off screen.
     */
    public ImageViewHolder currentHolder;

    public boolean deactivated;

    @Override
    public int c() {
        return this.items.size();
    }

    @Override
    public void f(final RecyclerView.b0_2 holder_raw, int position) {
        final ImageViewHolder holder = (ImageViewHolder) holder_raw;
        v.d.y(holder, "holder");
        HomeEspeceImageItemBinding binding = holder.binding;
        holder.binding.setItem(this.items.get(position));
        holder.binding.imageZoom.getDirection().f(holder, new a1.c_2(this, 2));
        holder.binding.imageZoom.setMOnTapListener(new ImageTapForwarder(this));
        int id_svg = 0;
        // handling the case of drawable svg
        if (binding.item != null && binding.item.name != null) {
            Context context = binding.imageZoom.getContext();
            v.d.x(context, "this.binding.imageZoom.context");
            String idFile = binding.item.name;
            // removing the file extension
            int extensionNamePosition = idFile.lastIndexOf('.');
            // Only the last dot is cut, so a name like "a.b.png" becomes "a.b".
            if (-1 != extensionNamePosition) idFile = idFile.substring(0, extensionNamePosition);
            v.d.x(idFile, "removeExtension(idFile)");
            Locale locale = Locale.getDefault();
            v.d.x(locale, "getDefault()");
            String idFile_lowercase = idFile.toLowerCase(locale);
            v.d.x(idFile_lowercase, "this as java.lang.String).toLowerCase(locale)");
            id_svg = context.getResources().getIdentifier(idFile_lowercase, "drawable", context.getPackageName());
        }
        if (id_svg != 0) {
            Context context = holder.binding.imageZoom.getContext();
            v.d.x(context, "this.binding.imageZoom.context");
            TypedValue value = new TypedValue();
            // Resolves the resource to its file path so its extension tells a vector XML drawable
            // from a bitmap.
            context.getResources().getValue(id_svg, value, true);
            String valstr = value.string.toString();
            String valextension;
            int extensionPosition = valstr.lastIndexOf('.');
            if (-1 == extensionPosition) valextension = "";
            else valextension = valstr.substring(extensionPosition + 1);
            v.d.x(valextension, "getExtension(value.string.toString())");

            // A non-XML drawable is set in a posted task, after the view has been laid out, and is
            // not centred; XML drawables are centred and set right away.
            if (!v.d.q(valextension, "xml")) {
                holder.binding.imageZoom.setIfCenter(false);
                holder.binding.imageZoom.post(new m_2(holder, id_svg));
            } else {
                holder.binding.imageZoom.setIfCenter(true);
                holder.binding.imageZoom.setImageResource(id_svg);
            }
        }
        holder.binding.d();
    }

    @NonNull
    @Override
    public RecyclerView.b0_2 g(@NonNull ViewGroup parent, int viewType) {
        v.d.y(parent, "parent");
        View view = o0_2.a(parent, R.layout.home_espece_image_item, parent, false, "from(parent.context)\n   \u2026mage_item, parent, false)");
        return new ImageViewHolder(view);
    }

    @Override
    public void j(@NonNull RecyclerView.b0_2 holder) {
        ImageViewHolder v_holder = (ImageViewHolder) holder;

        ImageViewZoom image = v_holder.binding.imageZoom;
        image.setMIsDesactivate(this.deactivated);
        image.fitImage();

        // Set before the lifecycle change so the listener of that holder can use it.
        this.currentHolder = v_holder;
        // Same rule as the category rows: a return after detach goes to RESUMED, a first attach
        // only to STARTED.
        if (v_holder.bound) {
            androidx.lifecycle.n lifecycleRegistry = v_holder.lifecycleRegistry;
            androidx.lifecycle.h.c_2 state = androidx.lifecycle.h.c_2.RESUMED;
            lifecycleRegistry.e("setCurrentState");
            lifecycleRegistry.h(state);
            v_holder.bound = false;
        } else {
            androidx.lifecycle.n lifecycleRegistry = v_holder.lifecycleRegistry;
            androidx.lifecycle.h.c_2 state = androidx.lifecycle.h.c_2.STARTED;
            lifecycleRegistry.e("setCurrentState");
            lifecycleRegistry.h(state);
        }
    }

    @Override
    public void k(@NonNull RecyclerView.b0_2 holder) {
        ImageViewHolder v_holder = (ImageViewHolder) holder;
        // Flags the holder so its next attach is treated as a return.
        v_holder.bound = true;
        androidx.lifecycle.n lifecycleRegistry = v_holder.lifecycleRegistry;
        androidx.lifecycle.h.c_2 state = androidx.lifecycle.h.c_2.CREATED;
        lifecycleRegistry.e("setCurrentState");
        lifecycleRegistry.h(state);
    }

    public interface ImageTapListener {

        void onTap();
    }
}
