package image;

import android.content.Context;
import android.widget.ImageView;

import java.util.Locale;

/**
 * Binding adapters for images: a drawable named at run time, or a drawable resource id.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    /**
     * Shows the drawable of that name (extension dropped, lower case), as ImageSlideAdapter looks
     * images up; an unknown or null name leaves the view as it is.
     */
    public static void loadImage(ImageView view, String name) {
        if (name == null) {
            return;
        }
        int dot = name.lastIndexOf('.');
        // Only the part after the last dot is cut: "Hetre.JPG" becomes "hetre". Lower-casing
        // follows the device locale.
        String resName = (dot != -1 ? name.substring(0, dot) : name).toLowerCase(Locale.getDefault());
        Context context = view.getContext();
        // getIdentifier returns 0 when no drawable has that name, hence the check below.
        int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        if (id != 0) {
            view.setImageResource(id);
        }
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
