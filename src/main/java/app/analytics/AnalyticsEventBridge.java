/*
 * Sends an event through the connector and then blocks the caller until an "_ae" event comes back
 * through onEvent or the timeout passes. logEvent and onEvent share eventLatch: logEvent sets a
 * one-count latch before dispatching and clears it after waiting, and onEvent counts it down.
 * Calls to logEvent run one at a time under lock.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.connector.AnalyticsConnector;
import app.logging.ListItem;

public class AnalyticsEventBridge implements AnalyticsListener, AnalyticsEventLogger {

    public final ListItem analytics;
    public final Object lock = new Object();
    public CountDownLatch eventLatch;
    public final int timeout;
    public final TimeUnit unit;

    public AnalyticsEventBridge(ListItem analytics, int timeout, TimeUnit unit) {
        this.analytics = analytics;
        this.timeout = timeout;
        this.unit = unit;
    }
    @Override
    public void logEvent(String name, Bundle bundle) {
        synchronized (lock) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            // Created before dispatch, so an "_ae" that arrives while dispatchEvent is still
            // running is not missed.
            eventLatch = new CountDownLatch(1);
            ((AnalyticsConnector) analytics.connector).dispatchEvent("clx", name, bundle);
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            try {
                // waits briefly for the "_ae" event to come back
                if (eventLatch.await(timeout, unit)) {
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                } else {
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                }
            } catch (InterruptedException e) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            }
            // Cleared after the wait, so an "_ae" that arrives later, with no call pending, is
            // ignored by onEvent.
            eventLatch = null;
        }
    }

    @Override
    public void onEvent(String eventName, Bundle params) {
        // Read once into a local, since logEvent may set the field to null between the check and
        // countDown.
        CountDownLatch latch = eventLatch;
        if (latch == null) {
            return;
        }
        if ("_ae".equals(eventName)) {
            latch.countDown();
        }
    }
}
