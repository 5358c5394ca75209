/*
 * Passes a tap on one slideshow image to the owning adapter's shared ImageTapListener, reading the
 * listener at the moment of the tap.
 */
package espece;

import com.peldavik.clesdeforet.ui.widget.ImageViewZoom;

public final class ImageTapForwarder implements ImageViewZoom.OnTapListener {

    public final ImageSlideAdapter owner;

    public ImageTapForwarder(ImageSlideAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onTap() {
        this.owner.listener.onTap();
    }
}
