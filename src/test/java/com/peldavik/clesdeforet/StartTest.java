/*
 * Checks the app's start path: a launcher intent to SplashActivity, a timed hand-off to
 * MainActivity, and what MainActivity does next. A returning user stays on home and receives a
 * point grant, while a first boot is redirected to onboarding. The launch helper pins the splash
 * delay to a window, and the tests inspect the shadow application's queue of started intents. The
 * returning-user test also reads the preference store directly. It reads analytics events from the
 * log, where the stubbed FirebaseAnalytics writes them.
 */
package com.peldavik.clesdeforet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.SplashActivity;
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import repository.SharedRepository;
import storage.PreferencesStore;

/** The start: launcher, splash, then home for a returning user or onboarding on a first boot. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit makes a new test instance per method, and Robolectric resets the application between
     * tests, so preferences start empty in each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts SplashActivity from the launcher intent and returns the intent it starts after its delay. */
    private Intent launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The two idles bound the splash delay: nothing is started by 1.9 s, but a start exists by
        // 2.1 s, so the delay must fall in that 0.2 s window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The splash must finish itself, so back from the next screen does not return to it.
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aReturningUserReachesHomeAndGetsTheStartingGrant() {
        PreferencesStore store = new PreferencesStore(app);
        // Recording a first connection one second ago is what makes this user returning;
        // aFirstBootSendsTheUserToOnboarding sets nothing and is redirected.
        new SharedRepository(store).setFirstConnection(System.currentTimeMillis() - 1000);

        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        MainActivity main = controller.get();
        // Idling runs posted work, such as the RecyclerView layout pass, before its children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView categories = main.findViewById(R.id.home_listView);
        // getChildCount counts only laid-out rows, so this checks that all three categories are
        // bound on screen, in the order given below.
        assertEquals(3, categories.getChildCount());
        String[] titles = {"Arbres", "Empreintes", "Rapaces"};
        for (int i = 0; i < 3; i++) {
            TextView title = categories.getChildAt(i).findViewById(R.id.title);
            assertEquals(titles[i], title.getText().toString());
        }
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(5, bar.getMenu().size());
        assertEquals(R.id.navigation_home, bar.getSelectedItemId());
        // Home must not redirect anywhere for a returning user.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        SharedPreferences prefs = store.sharedPreferences;
        // The default 0 makes a missing key fail the check, so the grant must have been written as
        // exactly 25.
        assertEquals(25, prefs.getInt(store.pointsKey, 0));
        assertTrue(prefs.getLong(store.lastOpenKey, 0L) > 0L);

        // leaving the app reports the pause and the time on screen to analytics
        controller.pause();
        // The stub FirebaseAnalytics writes each event to Log under this tag, and ShadowLog
        // captures it. The joined text doubles as the failure message.
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        assertTrue(events, events.contains("app_pause") && events.contains("screen_leave"));
    }

    @Test
    public void aFirstBootSendsTheUserToOnboarding() {
        Intent next = launch();
        // setup runs create, start and resume, which is enough for MainActivity to decide on the
        // redirect.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        assertTrue(main.isFinishing());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        PreferencesStore store = new PreferencesStore(app);
        // No starting grant is written before onboarding.
        assertEquals(0, store.sharedPreferences.getInt(store.pointsKey, 0));
    }

    @Test
    public void aRotationDuringTheSplashStartsTheMainScreenOnce() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Recreating one second in simulates a rotation while the splash delay is still pending in
        // the old instance.
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a second null shows the
        // recreated splash did not start MainActivity twice.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
