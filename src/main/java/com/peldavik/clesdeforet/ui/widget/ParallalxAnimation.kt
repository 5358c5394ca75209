/*
 * A RecyclerView that, after its first global layout, collects MotionLayouts from its rows and
 * sets each one's progress from its vertical position in the enclosing NestedScrollView. The
 * layout listener removes itself after one run, so motions holds only the layouts present then.
 * updateLayouts runs once right away and again on each scroll change of the parent. It needs
 * motions to be set and the accessibility parent to be a NestedScrollView.
 */
package com.peldavik.clesdeforet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.ONF.clesdeforet.R

class ParallalxAnimation(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val DEFAULT_INDEX = 0
    /**
     * Reading this before the first global layout throws UninitializedPropertyAccessException, so
     * updateLayouts cannot run earlier.
     */
    lateinit var motions: List<MotionLayout>

    init {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                var view: View
                var viewGroup:ViewGroup
                val page = mutableListOf<MotionLayout>()
                for (index in DEFAULT_INDEX until this@ParallalxAnimation.childCount)
                    // The search goes one level deep: only MotionLayouts that are direct children
                    // of ConstraintLayout rows are kept, and rows of other types are skipped.
                    if (getChildAt(index).also { view = it ?: throw IndexOutOfBoundsException() } is ConstraintLayout) {
                        viewGroup = view as ViewGroup
                        for (i in DEFAULT_INDEX until viewGroup.childCount)
                            if (viewGroup.getChildAt(i).also { view = it ?: throw IndexOutOfBoundsException() } is MotionLayout)
                                page.add(view as MotionLayout)
                    }
                this@ParallalxAnimation.motions = page
                updateLayouts(this@ParallalxAnimation)
                // This cast is not checked; a parent of any other type throws ClassCastException.
                val nestedScrollView = this@ParallalxAnimation.parentForAccessibility as NestedScrollView
                nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> updateLayouts(this@ParallalxAnimation) })
                this@ParallalxAnimation.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    companion object {

        @JvmStatic
        fun updateLayouts(recyclerView: ParallalxAnimation) {

            val parent = recyclerView.parentForAccessibility as NestedScrollView
            val parentHeight = parent.height

            recyclerView.motions.forEachIndexed { index, layout ->
                val location = IntArray(2)
                layout.getLocationOnScreen(location)

                // Progress is the layout's vertical center, in screen coordinates, divided by the
                // parent's height. A top at 600, height 400 and parent height 1600 give (600 +
                // 200) / 1600 = 0.5.
                val progress = (location[1].toFloat() + layout.height.toFloat() / 2) / parentHeight
                var outputProgress = progress

                // Only the upper bound is capped; a center above the screen top gives negative
                // progress, which is passed on unchanged.
                if (progress > 1f) {
                    outputProgress = 1f
                } else if (index == 0 && progress > 0.3f) {
                    // The first layout's progress stays at most 0.3
                    outputProgress = 0.3f
                }

                layout.progress = outputProgress
            }

            // motions[0] throws IndexOutOfBoundsException when no MotionLayout was found. A pivot
            // at the full height makes scaling grow from the view's bottom edge.
            val scaleBack: View = recyclerView.motions[0].findViewById(R.id.imageView4)
            scaleBack.pivotY = scaleBack.height * 1f

        }
    }
}
