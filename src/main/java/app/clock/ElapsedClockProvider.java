/*
 * Provider that returns a new since-boot Clock on each get; the holder keeps one shared provider.
 */
package app.clock;

import javax.inject.Provider;

public final class ElapsedClockProvider implements Provider {

    public static final class ElapsedClockHolder {
        public static final ElapsedClockProvider instance = new ElapsedClockProvider();
    }

    @Override
    public Object get() {
        return new Clock(0);
    }
}
