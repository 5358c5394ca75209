package app.clock;

/** A source of the current time in milliseconds. */
public interface TimeSource {
    /**
     * Milliseconds with no fixed epoch, so compare values only from the same source.
     */
    long time();
}
