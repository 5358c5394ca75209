package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.insets.WindowInsetsData;

import app.viewutil.PaddingUtils;

public class SheetInsetsListener implements PaddingUtils.InsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean fitToContents;

    /**
     * Stores the top inset and, for each enabled side, puts back the starting padding plus the
     * system inset.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets, PaddingUtils.InitialPadding initialPadding) {

        behavior.r = insets.getTopInset();
        // In RTL the start and end paddings swap sides, so left padding comes from end and right
        // padding from start.
        boolean paddingBottomSystemWindowInsets = PaddingUtils.isLayoutRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();

        if (behavior.m) {
            behavior.q = insets.getBottomInset();
            // Adds to the starting padding, not the current padding, so applying the insets again
            // does not stack them.
            bottomPadding = initialPadding.bottom
                    + behavior.q;
        }
        if (behavior.n_2) {
            leftPadding =
                    (paddingBottomSystemWindowInsets ? initialPadding.end : initialPadding.start) +
                            insets.getLeftInset();
        }
        if (behavior.o) {
            rightPadding =
                    (paddingBottomSystemWindowInsets ? initialPadding.start : initialPadding.end) +
                            insets.getRightInset();
        }
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);

        // The gesture inset is recorded only when the sheet fits its contents.
        if (fitToContents) {
            behavior.k = insets.impl.getGestureInsets().bottom;
        }
        // The layout is recomputed only when the bottom inset or the gesture inset may have
        // changed.
        if (behavior.m || fitToContents) {
            behavior.J(false);
        }
        return insets;
    }

    public SheetInsetsListener(BottomSheetBehavior behavior,
                        boolean fitToContents) {
        this.behavior = behavior;
        this.fitToContents = fitToContents;
    }
}
