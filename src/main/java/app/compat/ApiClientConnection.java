package app.compat;

/** Stands in for play-services-base's connected API client that a queued call runs against. */
public interface ApiClientConnection {
}
