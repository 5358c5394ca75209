package visibility;

import android.view.View;

/**
 * Visibility of a bound view from a boolean, as the inline ternaries of generated bindings:
 * true shows the view, false removes it (GONE), or the reverse.
 */
public final class BindingVisibility {
    private BindingVisibility() {
    }

    public static int toVisibility(boolean visible) {
        // GONE, unlike INVISIBLE, also gives up the view's space in the layout.
        return visible ? View.VISIBLE : View.GONE;
    }

    public static int toInverseVisibility(boolean hidden) {
        return hidden ? View.GONE : View.VISIBLE;
    }
}
