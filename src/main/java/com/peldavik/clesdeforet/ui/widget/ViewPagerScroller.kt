package com.peldavik.clesdeforet.ui.widget

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/**
 * Scroller of the onboarding pager: page changes slide over a fixed, slower duration so that the
 * pages' MotionLayouts can be followed.
 */
class ViewPagerScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    /**
     * Milliseconds, used in place of any duration the pager asks for.
     */
    private val scrollDuration = 800

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        // The four-argument form would otherwise use Scroller's default duration, so it is fixed
        // here too.
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
