/*
 * Checks each touch against the dialog content's bounds. Touches inside are left to normal
 * handling, while touches outside are copied, rewritten and passed to Dialog.onTouchEvent.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Listener that forwards touches outside the dialog content to the dialog.
 */
public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        // The scaled window touch slop from the dialog's context, used to place the event for
        // versions before API 28.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        View contentView = view.findViewById(android.R.id.content);
        // Content bounds are offset by the stored left and top. Example: left 40, content left 0
        // and width 600 give an x range of 40 to 640.
        int left = this.left + contentView.getLeft();
        int right = left + contentView.getWidth();
        int top = this.top + contentView.getTop();
        int bottom = top + contentView.getHeight();
        RectF contentRect = new RectF(left, top, right, bottom);
        if (contentRect.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }

        MotionEvent event = MotionEvent.obtain(motionEvent);
        // On API 28 and up, an up event becomes ACTION_OUTSIDE at its own coordinates and other
        // actions pass unchanged; older versions overwrite both action and location below.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            event.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Before API 28, send a down event placed just beyond the touch slop outside the window.
            event.setAction(MotionEvent.ACTION_DOWN);
            // Example: with a slop of 16, the event lands at (-17, -17), one pixel beyond the
            // slop.
            event.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // Runs for every outside event, not only for taps that end with an up.
        view.performClick();
        return dialog.onTouchEvent(event);
    }
}
