package app.tracking;

/** A scope handed out by Tracker.startScope; it carries no members. */
public interface TrackerScope {
}
