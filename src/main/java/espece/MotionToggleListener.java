/*
 * Handles clicks that move the species screen's MotionLayout between its start and end states. The
 * mode set at construction picks the behavior: mode 0 only advances from start to end, and any
 * other mode returns to start.
 */
package espece;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.databinding.HomeEspeceBinding;

import com.ONF.clesdeforet.R;

public final class MotionToggleListener implements View.OnClickListener {

    public final int mode;

    public final HomeEspeceBinding binding;

    public MotionToggleListener(HomeEspeceBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                HomeEspeceBinding dataBinding = this.binding;
                Intrinsics.checkNotNullParameter(dataBinding, "$dataBinding");
                MotionLayout layout = dataBinding.motionLayout;
                // A click does nothing unless the layout is exactly at start; during a transition
                // or at the end state it is ignored.
                if (layout.getCurrentState() == R.id.start) {
                    layout.transitionToState(R.id.end);
                }
                return;
            }
            case 1: {
                HomeEspeceBinding dataBinding = this.binding;
                Intrinsics.checkNotNullParameter(dataBinding, "$dataBinding");
                dataBinding.motionLayout.transitionToState(R.id.start);
                return;
            }
            // Any mode other than 0 or 1 behaves like 1.
            default: {
                HomeEspeceBinding dataBinding = this.binding;
                Intrinsics.checkNotNullParameter(dataBinding, "$dataBinding");
                dataBinding.motionLayout.transitionToState(R.id.start);
                return;
            }
        }
    }
}
