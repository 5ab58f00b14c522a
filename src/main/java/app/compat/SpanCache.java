package app.compat;

/** Cache of the spans of a SpannedString. */
public final class SpanCache {
}
