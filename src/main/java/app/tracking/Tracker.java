/*
 * Declares checks keyed by a feature id or bucket key, a way to open a named TrackerScope, and
 * calls that record sessions, failures, timings and flags, each given as plain strings and
 * numbers.
 */
package app.tracking;

public interface Tracker {
    boolean isEnabled(String featureId);

    boolean isSampled(String bucketKey);

    TrackerScope startScope(String scopeName);

    void recordSession(
            String type,
            int id,
            String label,
            int score,
            long durationMs,
            long timestampMs,
            boolean completed,
            int correctCount,
            String source,
            String details
    );

    boolean isBlocked(String bucketKey);

    void recordFailure(
            String scopeName,
            String operation,
            String errorType,
            String errorMessage,
            String exceptionType,
            int attemptNumber,
            String context
    );

    void recordTiming(String context, String phase, long durationMs);

    void recordFlag(String flagName, String value, String context, boolean success);
}
