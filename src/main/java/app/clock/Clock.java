/*
 * Supplies milliseconds: kind 0 reads time since boot, including deep sleep; any other kind reads
 * wall-clock epoch time.
 */
package app.clock;

import android.os.SystemClock;

public class Clock implements TimeSource {
    public final int type;

    public Clock(int kind) {
        type = kind;
    }

    @Override
    public long time() {
        switch (type) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
