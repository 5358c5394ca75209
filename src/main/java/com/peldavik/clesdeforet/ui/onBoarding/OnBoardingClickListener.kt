package com.peldavik.clesdeforet.ui.onBoarding

import android.view.View

/**
 * The onboarding buttons: action 0 is "next" (finish on the last page), action 1 is "skip".
 */
class OnBoardingClickListener(private val activity: OnBoardingActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any action other than 0 finishes at once, whatever the page.
        if (action == 0 && activity.viewpager.currentItem != LAST_PAGE) {
            activity.viewpager.currentItem = activity.viewpager.currentItem + 1
        } else {
            activity.finishOnBoarding()
        }
    }

    companion object {
        /**
         * Must equal the number of pages added to the pager minus one.
         */
        const val LAST_PAGE = 3
    }
}
