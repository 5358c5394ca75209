/*
 * Hosts the app's bottom-navigation shell: a NavHostFragment drives five top-level destinations,
 * and the view model's toolbarVisible LiveData shows or hides the bottom bar. On creation it
 * either starts onboarding and finishes, or grants starting points and stores the open time. Two
 * timestamps feed the view model's fireBaseManager: resumeTime measures each foreground session up
 * to onPause, and screenStartTime measures time on the current screen until trackScreen restarts
 * it.
 */
package com.peldavik.clesdeforet.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.di.HiltActivityBase
import com.ONF.clesdeforet.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import helpers.Screens
import java.util.Date

@AndroidEntryPoint
class MainActivity : HiltActivityBase() {

    /**
     * Public so hosted fragments can cast their activity and reach it, as the species screen does
     * to add points.
     */
    val mainViewModel: MainActivityViewModel by viewModels()
    private var screenStartTime: Long = System.currentTimeMillis()
    private var resumeTime: Long = System.currentTimeMillis()

    override fun onBackPressed() {
        super.onBackPressed()
        // The leave is timed from screenStartTime and reported before currentScreen is cleared.
        trackScreen(EVENT_LEAVE)
        mainViewModel.fireBaseManager.currentScreen = null
        findViewById<BottomNavigationView>(R.id.nav_view).isVisible = true
    }


    companion object {
        const val EVENT_LEAVE = 0
    }

    protected override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_main)


        //récupération des composants
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_quizz, R.id.navigation_liste, R.id.navigation_Nuit ,R.id.navigation_Profil
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)

        navView.setupWithNavController(navController)

        // Replaces the listener installed by setupWithNavController; the returned boolean leaves
        // an item unselected when navigating to it fails.
        navView.setOnItemSelectedListener { item ->
            NavigationUI.onNavDestinationSelected(item, navController)
        }

        // A screen that needs the whole height (the night screen) hides the bar; Back shows it again.
        mainViewModel.toolbarVisible.observe(this) { visible ->
            navView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // onboarding on the very first launch or after a long absence
        if (mainViewModel.sharedRepo.isFirstBoot()) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
        } else {
            // Only an exact 0 matches, so a null points value grants nothing.
            if (mainViewModel.points.value == 0) {
                mainViewModel.addPoints(25)
            }
            mainViewModel.sharedRepo.setLastOpen(Date().time)
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports the whole foreground time since onResume: resumed at 10000 ms and paused at
        // 70000 ms reports 60000.
        mainViewModel.fireBaseManager.trackAppPause(System.currentTimeMillis() - resumeTime)
        trackScreen(EVENT_LEAVE)
    }

    /**
     * Any id equal to EVENT_LEAVE (0) reports a leave, and any other id names the new screen. Both
     * paths restart the screen timer.
     */
    fun trackScreen(screenId: Int) {
        if (screenId == EVENT_LEAVE) {
            mainViewModel.fireBaseManager.trackScreenLeave(System.currentTimeMillis() - screenStartTime)
        } else {
            mainViewModel.fireBaseManager.currentScreen = Screens.nameOf(screenId)
        }

        screenStartTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Both timers restart here, so time spent paused counts toward neither duration.
        resumeTime = System.currentTimeMillis()
        screenStartTime = System.currentTimeMillis()
    }
}
