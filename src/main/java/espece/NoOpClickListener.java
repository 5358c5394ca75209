/*
 * Click listener that ignores every click; its one shared instance can be set on any number of
 * views.
 */
package espece;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}
