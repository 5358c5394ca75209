/*
 * Runs a four-page onboarding pager and keeps a ViewPagerWithAnimation and a RadioGroup of page
 * dots in step in both directions. On each page change, the matching radio button is checked and
 * the next-button label, the skip button and a footprint view are updated. The next and skip
 * buttons use the same OnBoardingClickListener class with different codes. Finishing records the
 * first-connection time and opens MainActivity, unless the screen was opened from help.
 */
package com.peldavik.clesdeforet.ui.onBoarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.di.HiltActivityBase
import com.ONF.clesdeforet.R
import com.peldavik.clesdeforet.ui.MainActivity
import com.peldavik.clesdeforet.ui.widget.ViewPagerWithAnimation
import java.util.Date

class OnBoardingActivity : HiltActivityBase() {

    companion object {

        const val ZERO_INDEX = 0

    }

    private val viewModel : OnBoardingActivityViewModel by viewModels()
    lateinit var viewpager: ViewPagerWithAnimation
    /**
     * Set from the "origine_aide" extra; when true, finishing only closes this activity and
     * returns to whatever opened it.
     */
    private var fromHelp = false

    fun finishOnBoarding() {
        // Stores the current time in epoch milliseconds.
        viewModel.sharedRepo.firstConnection = Date().time

        if (!fromHelp) {
            startActivity(Intent(this@OnBoardingActivity, MainActivity::class.java))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)

        fromHelp = intent.getBooleanExtra("origine_aide", false)

        val adapter = OnBoardingViewPagerAdapter(supportFragmentManager)
        adapter.addLayout(R.layout.onboarding_items_parralax)
        adapter.addLayout(R.layout.onboarding_items_parralax_page2)
        adapter.addLayout(R.layout.onboarding_items_parralax_page4)
        // Pages show in the order they are added, so the page3 layout comes last, after page4.
        adapter.addLayout(R.layout.onboarding_items_parralax_page3)

        viewpager = findViewById(R.id.viewpager)
        viewpager.adapter = adapter

        viewpager.onChangeItem = object : ViewPagerWithAnimation.OnItemChangeListener {
            override fun onItemChanged(position: Int) {
                // The listener is removed while the button is checked in code, so that checking it
                // does not call pageChangeListener and move the pager again; it is attached again
                // at the end of this method.
                findViewById<RadioGroup>(R.id.onBoarding_radioGroup_pager).setOnCheckedChangeListener(null)
                (findViewById<RadioGroup>(R.id.onBoarding_radioGroup_pager).getChildAt(position) as RadioButton).isChecked = true
                var suivantLabel = applicationContext.resources.getString(R.string.onboarding_suivant_intro)
                var skipButtonVisibility = View.VISIBLE
                var empreinteVisibility = View.GONE
                when (position) {
                    // On the last page the label becomes the finish text and skip is made
                    // INVISIBLE, so it still takes up its space in the layout.
                    OnBoardingClickListener.LAST_PAGE -> {
                        suivantLabel = applicationContext.resources.getString(R.string.onboarding_suivant_Finish)
                        skipButtonVisibility = View.INVISIBLE
                    }

                    // The footprint view is visible only on the first page.
                    ZERO_INDEX -> {
                        empreinteVisibility = View.VISIBLE
                    }
                }
                findViewById<Button>(R.id.intro_btn_suivant).text = suivantLabel
                findViewById<View>(R.id.onBoarding_empreinte).visibility = empreinteVisibility
                findViewById<Button>(R.id.intro_btn_skip).visibility = skipButtonVisibility
                findViewById<RadioGroup>(R.id.onBoarding_radioGroup_pager).setOnCheckedChangeListener(pageChangeListener)
            }
        }

        // Next and skip are told apart only by the second constructor argument, 0 here and 1
        // below.
        findViewById<Button>(R.id.intro_btn_suivant).setOnClickListener(OnBoardingClickListener(this, 0))

        findViewById<Button>(R.id.intro_btn_skip).setOnClickListener(OnBoardingClickListener(this, 1))

        // pageChangeListener is created along with the activity, so this same instance is the one
        // attached again after each page change.
        findViewById<RadioGroup>(R.id.onBoarding_radioGroup_pager).setOnCheckedChangeListener(pageChangeListener)
    }
// page change listener
    private var pageChangeListener: RadioGroup.OnCheckedChangeListener = OnBoardingCheckedChangeListener(this)
}
