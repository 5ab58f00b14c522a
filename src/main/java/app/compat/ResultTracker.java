package app.compat;

/** Stands in for play-services-base's tracker of pending API call results. */
public interface ResultTracker {
}
