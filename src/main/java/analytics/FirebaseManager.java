package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's analytics events: the screen being shown, the time spent on it, and pauses of
 * the app.
 */
public final class FirebaseManager {
    public final FirebaseAnalytics analytics;
    /** Name of the screen being shown; null once it is left by Back. */
    public String currentScreen = "";
    /** Content reported with each select_content event of the identification key; never null. */
    public String content = "";

    public FirebaseManager(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Logs screen_leave with currentScreen as it stands now, so call it before currentScreen is
     * changed; a null currentScreen is sent as a null screen_name.
     */
    public void trackScreenLeave(long durationMs) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", currentScreen);
        bundle.putLong("duration", durationMs);
        analytics.logEvent("screen_leave", bundle);
    }

    /**
     * Carries the same keys as screen_leave, so both events can be read with one set of
     * parameters.
     */
    public void trackAppPause(long durationMs) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", currentScreen);
        bundle.putLong("duration", durationMs);
        analytics.logEvent("app_pause", bundle);
    }
}
