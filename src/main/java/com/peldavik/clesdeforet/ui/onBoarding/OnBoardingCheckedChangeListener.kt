package com.peldavik.clesdeforet.ui.onBoarding

import android.widget.RadioGroup

/**
 * The page dots: checking one moves the pager to its page.
 */
class OnBoardingCheckedChangeListener(private val activity: OnBoardingActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The page is the checked dot's position among the group's children, so dot order must
        // match page order.
        activity.viewpager.currentItem = group.indexOfChild(group.findViewById(checkedId))
    }
}
