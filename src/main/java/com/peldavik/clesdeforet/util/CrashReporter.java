package com.peldavik.clesdeforet.util;

import android.util.Log;

/**
 * Reports errors the app catches and goes on from; they are written to the log.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter instance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        // Logged at warning level with the stack trace; nothing is rethrown, so the caller carries
        // on.
        Log.w("CrashReporter", "caught error", throwable);
    }
}
