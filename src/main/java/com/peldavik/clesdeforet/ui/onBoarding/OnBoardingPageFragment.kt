/*
 * Builds one onboarding page from a layout id passed in its arguments, and exposes the page's root
 * as a MotionLayout while the view exists.
 */
package com.peldavik.clesdeforet.ui.onBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment

/**
 * One onboarding page: inflates its layout, whose root MotionLayout the pager animates.
 */
class OnBoardingPageFragment : Fragment() {

    var motionLayoutView: MotionLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)
        // Stays null when the layout root is not a MotionLayout, and again after onDestroyView, so
        // callers must check it.
        motionLayoutView = view as? MotionLayout
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        motionLayoutView = null
    }

    companion object {
        private const val ARG_LAYOUT = "layout"

        fun newInstance(@LayoutRes layout: Int): OnBoardingPageFragment {
            val fragment = OnBoardingPageFragment()
            // The layout id is kept in arguments so the fragment manager can recreate the page;
            // without it, requireArguments throws in onCreateView.
            fragment.arguments = Bundle().apply { putInt(ARG_LAYOUT, layout) }
            return fragment
        }
    }
}
