/*
 * A ViewPager that installs a ViewPagerScroller by reflection and, as pages scroll, drives the
 * MotionLayouts of the onboarding pages from the scroll offset. onChangeItem must be set before
 * the first scroll, because itemActuelID starts at -1 and the first callback always notifies the
 * listener. The adapter must be an OnBoardingViewPagerAdapter whose fragmentList holds
 * OnBoardingPageFragment instances.
 */
package com.peldavik.clesdeforet.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewpager.widget.ViewPager
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingPageFragment
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingViewPagerAdapter
import com.peldavik.clesdeforet.util.CrashReporter
import java.lang.reflect.Field

class ViewPagerWithAnimation(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs), ViewPager.OnPageChangeListener {

    lateinit var onChangeItem: OnItemChangeListener
    var itemActuelID: Int = -1
    /**
     * The page count is fixed here and is not read from the adapter.
     */
    val numPages = 4

    init {
        try {
            // If the private field is missing or cannot be accessed, the error is reported and the
            // pager keeps its default scroller.
            val scrollerField: Field = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            scrollerField[this] = ViewPagerScroller(this.context)
        } catch (e: NoSuchFieldException) {
            CrashReporter.instance().report(e)
        } catch (e: IllegalAccessException) {
            CrashReporter.instance().report(e)
        }
    }

    fun getMotionLayoutAt(position: Int): MotionLayout? {
        // A wrong adapter or fragment type throws ClassCastException, and an out-of-range position
        // throws as well.
        return ((this.adapter as OnBoardingViewPagerAdapter).fragmentList[position] as OnBoardingPageFragment).motionLayoutView

    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        if (itemActuelID != position) {
            itemActuelID = position
            onChangeItem.onItemChanged(position)
        }

        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        val currentMotionLayout = getMotionLayoutAt(position)

        // The current page runs from 0.5 to 1.5 as the offset goes from 0 to 1; an offset of 0.2
        // gives 0.7 here and -0.3 for the next page.
        currentMotionLayout?.progress = positionOffset + 0.5f

        // A next page exists only for positions 0 to 2 of the 4 pages.
        if (position + 1 < numPages )  {
            try {
                val nextMotionLayout = getMotionLayoutAt(position+1)
                if(position == numPages) {
                    nextMotionLayout?.progress = positionOffset

                }
                else {
                    nextMotionLayout?.progress = positionOffset - 0.5f
                }
            } catch (e: NullPointerException) {
                CrashReporter.instance().report(e)
            }

        }

    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    interface OnItemChangeListener {
        fun onItemChanged(position: Int)
    }

}
