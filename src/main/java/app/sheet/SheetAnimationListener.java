package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.shape.ShapeBackground;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    /**
     * Forwards each animated fraction to the sheet's background shape, and skips it when no shape
     * is set.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();

        ShapeBackground callback = behavior.i;
        if (callback != null) {
            callback.setInterpolation(value);
        }
    }

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
