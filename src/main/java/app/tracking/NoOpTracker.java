/*
 * Tracker that records nothing: isEnabled and isSampled return true and isBlocked returns false
 * for any key, every record method has an empty body, and startScope returns one shared scope
 * whatever name it is given.
 */
package app.tracking;

public final class NoOpTracker implements Tracker {
    /**
     * With NoOpScope's constructor private, this is the only instance, so callers may compare
     * scopes by reference.
     */
    public static final TrackerScope NO_OP_SCOPE = new NoOpScope();

    @Override
    public boolean isEnabled(String featureId) {
        return true;
    }

    @Override
    public boolean isSampled(String bucketKey) {
        return true;
    }

    @Override
    public TrackerScope startScope(String scopeName) {
        return NO_OP_SCOPE;
    }

    @Override
    public void recordSession(String type, int id, String label, int score, long durationMs, long timestampMs, boolean completed, int correctCount, String source, String details) {
    }

    @Override
    public boolean isBlocked(String bucketKey) {
        return false;
    }

    @Override
    public void recordFailure(String scopeName, String operation, String errorType, String errorMessage, String exceptionType, int attemptNumber, String context) {
    }

    @Override
    public void recordTiming(String context, String phase, long durationMs) {
    }

    @Override
    public void recordFlag(String flagName, String value, String context, boolean success) {
    }

    public static final class NoOpScope implements TrackerScope {
        private NoOpScope() {
        }
    }
}
