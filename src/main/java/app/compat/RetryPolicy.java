package app.compat;

/** Retry policy of report sends (stored only by the controller). */
public interface RetryPolicy {
}
