package app.analytics;

import android.os.Bundle;

/** Logs analytics events. */
public interface AnalyticsEventLogger {

    /**
     * Logs an event.
     *
     * @param name the name of the event
     * @param params the event parameters
     */
    void logEvent(String name, Bundle params);
}
