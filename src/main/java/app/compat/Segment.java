package app.compat;

/** A segment of a segmented list. */
public interface Segment {
}
