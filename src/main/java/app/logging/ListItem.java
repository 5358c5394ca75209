package app.logging;

import app.connector.AnalyticsConnector;

/** Holds the analytics connector that AnalyticsEventBridge logs through. */
public class ListItem {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public AnalyticsConnector connector;
}
