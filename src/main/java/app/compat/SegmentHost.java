package app.compat;

/** The owner of a segment list (the list keeps it as its parent). */
public interface SegmentHost {
}
