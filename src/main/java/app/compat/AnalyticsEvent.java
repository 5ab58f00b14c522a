/*
 * Names the events that Analytics logs, each written out by its name.
 */
package app.compat;

/** Analytics events. */
public enum AnalyticsEvent {
    USAGE_BREAKER_NO_NOTIFICATIONS
}
