/*
 * Drives the app through Robolectric from a launcher intent into onboarding and checks where
 * finishing it leads. start plays the splash, hands its started intent to MainActivity and returns
 * whatever MainActivity starts next. onBoarding requires that next screen to be
 * OnBoardingActivity, which holds only while no first connection is stored. click replays drawn
 * frames so the pager's smooth scroll really ends on the next page. assertFinishedToHome checks
 * the end state both tests reach: a stored first connection and home shown.
 */
package com.peldavik.clesdeforet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ONF.clesdeforet.R;
import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.SplashActivity;
import com.peldavik.clesdeforet.ui.onBoarding.OnBoardingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import repository.SharedRepository;
import storage.PreferencesStore;

/** Onboarding on a first boot: four pages, next, skip and finish. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    /**
     * Robolectric's application, used both for the preference stores and for reading started
     * activities off its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app from the launcher and returns the intent of the screen MainActivity hands over to, if any. */
    private Intent start() {
        // A launcher intent aimed at SplashActivity, so the app starts the way a tap on its icon
        // starts it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Three seconds of main-looper time, so the splash has started its next screen before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the read below sees
        // only what MainActivity starts.
        Intent main = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, main).setup().visible();
        // Runs MainActivity's posted work, so any hand-over to another screen is queued before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when MainActivity stays, as on a start after the first connection has been stored.
        return shadowOf(app).getNextStartedActivity();
    }

    private OnBoardingActivity onBoarding() {
        Intent next = start();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // visible() attaches the window, so views are laid out and clicks reach them.
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks, then plays the frames a device would draw: each one moves the pager's smooth scroll on. */
    private void click(OnBoardingActivity activity, View view) {
        view.performClick();
        // 100 frames of 16 ms, about 1.6 s of looper time; computeScroll is called by hand because
        // no real frames are drawn.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.viewpager.computeScroll();
        }
    }

    /** Finishing stored the first connection and opened MainActivity, which shows home. */
    private void assertFinishedToHome(OnBoardingActivity activity) {
        assertTrue(activity.isFinishing());
        // A fresh store reads the saved preference, and the check only asks for a value above
        // zero.
        assertTrue(new SharedRepository(new PreferencesStore(app)).getFirstConnection() > 0L);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Three rows in the home list show that MainActivity rendered home rather than
        // redirecting.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.home_listView)).getChildCount());
        // Nothing else was started: MainActivity did not send the user back to onboarding.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nextLeadsThroughTheFourPagesAndFinishOpensHome() {
        OnBoardingActivity activity = onBoarding();
        Button next = activity.findViewById(R.id.intro_btn_suivant);
        Button skip = activity.findViewById(R.id.intro_btn_skip);
        RadioGroup dots = activity.findViewById(R.id.onBoarding_radioGroup_pager);
        assertEquals(0, activity.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.onBoarding_empreinte).getVisibility());

        // Pages 1 to 3: after each tap the pager index and the checked dot have the same index.
        for (int page = 1; page <= 3; page++) {
            click(activity, next);
            assertEquals(page, activity.viewpager.getCurrentItem());
            assertTrue(((RadioButton) dots.getChildAt(page)).isChecked());
        }
        // On the last page the next button reads as finish and skip is hidden, whether invisible
        // or gone.
        assertEquals(activity.getString(R.string.onboarding_suivant_Finish), next.getText().toString());
        assertTrue(skip.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.onBoarding_empreinte).getVisibility());

        // A tap on finish from page 3 ends onboarding.
        click(activity, next);
        assertFinishedToHome(activity);

        // a second start goes straight to home
        assertEquals(null, start());
    }

    @Test
    public void skipOnTheFirstPageFinishesTheSameWay() {
        OnBoardingActivity activity = onBoarding();
        // Skip from page 0, with no scrolling through the other pages.
        click(activity, activity.findViewById(R.id.intro_btn_skip));
        assertFinishedToHome(activity);
    }
}
