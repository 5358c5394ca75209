package app.connector;

import android.os.Bundle;

/** Hands an event, with the origin that logs it, to the analytics service. */
public interface AnalyticsConnector {
    /**
     * The origin is passed along with the event so the service knows which side logged it.
     */
    void dispatchEvent(String origin, String name, Bundle params);
}
