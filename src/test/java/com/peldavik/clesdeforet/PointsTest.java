/*
 * Seeds a returning user with 480 stored points, builds MainActivity without the splash and checks
 * its view model after loading and after adding points. 480 plus 25 would be 505, but the points
 * stop at 500, which also sets the maximum flag, moves the level from 4 to 5, sets both animation
 * preference flags and logs analytics events. The events are read as text from ShadowLog under the
 * FirebaseAnalytics tag, so their parameters are matched as name=value substrings.
 */
package com.peldavik.clesdeforet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.peldavik.clesdeforet.ui.MainActivity;
import com.peldavik.clesdeforet.ui.MainActivityViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import repository.SharedRepository;
import storage.PreferencesStore;

/** Points and levels: capped at the maximum, level from BadgeCategory, persisted, analytics events. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pointsAreCappedPersistedAndReachingTheMaximumLogsTheEvents() {
        PreferencesStore store = new PreferencesStore(app);
        // A first connection one second in the past marks a returning user.
        new SharedRepository(store).setFirstConnection(System.currentTimeMillis() - 1000);
        // Written straight to the preference key rather than through addPoints, so startup only
        // loads the value.
        store.editor.putInt(store.pointsKey, 480).commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the view model deliver its loaded values before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityViewModel model = main.getMainViewModel();
        assertEquals(480, (int) model.points.getValue());
        // 480 points map to level 4.
        assertEquals(4, model.currentLevel.getValue().id);
        assertFalse(model.isMaxPoints.getValue());
        // loading the stored points logs nothing
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").toString().contains("level_up"));

        // 480 + 25 = 505, which is held at the maximum of 500.
        model.addPoints(25);

        assertEquals(500, (int) model.points.getValue());
        // The capped value, not 505, is what was persisted.
        assertEquals(500, store.sharedPreferences.getInt(store.pointsKey, 0));
        assertTrue(model.isMaxPoints.getValue());
        assertEquals(5, model.currentLevel.getValue().id);
        assertTrue(store.sharedPreferences.getBoolean(store.animationEnabledKey, false));
        assertTrue(store.sharedPreferences.getBoolean(store.animationPendingKey, false));
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        // The message is the whole log, so a failure shows which events were logged.
        assertTrue(events, events.contains("unlock_achievement") && events.contains("achievement_id=0"));
        assertTrue(events, events.contains("level_up") && events.contains("level=5"));
    }
}
