package espece;

/**
 * Posted on an image page once it is laid out: shows the bitmap drawable and fits it.
 */
public final class ImageResourceSetter implements Runnable {
    public final ImageViewHolder holder;
    public final int resId;

    public ImageResourceSetter(ImageViewHolder holder, int resId) {
        this.holder = holder;
        this.resId = resId;
    }

    @Override
    public void run() {
        holder.binding.imageZoom.setImageResource(resId);
        // Fitting needs the view's measured size, which is why this runs only after layout.
        holder.binding.imageZoom.fitImage();
    }
}
