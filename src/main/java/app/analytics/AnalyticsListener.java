package app.analytics;

import android.os.Bundle;

/** Receives the analytics events that come back from the analytics service. */
public interface AnalyticsListener {
    /**
     * Called once for each event; params holds that event's parameters by key.
     */
    void onEvent(String eventName, Bundle params);
}
