/*
 * Provider that returns a new wall-clock Clock on each get; the holder keeps one shared provider.
 */
package app.clock;

import javax.inject.Provider;

public final class WallClockProvider implements Provider {

    public static final class WallClockHolder {
        public static final WallClockProvider instance = new WallClockProvider();
    }

    @Override
    public Object get() {
        return new Clock(1);
    }
}
