/*
 * Holds the onboarding pages as fragments built when their layouts are added. Only the page on
 * screen is resumed; the others stay at most started.
 */
package com.peldavik.clesdeforet.ui.onBoarding

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of the onboarding pager, one OnBoardingPageFragment per added layout, in the order added.
 */
class OnBoardingViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentList = ArrayList<Fragment>()

    fun addLayout(@LayoutRes layout: Int) {
        fragmentList.add(OnBoardingPageFragment.newInstance(layout))
        // Tells the pager that getCount changed, so a page added after attaching appears.
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size
}
