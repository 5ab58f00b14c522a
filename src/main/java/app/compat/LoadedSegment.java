package app.compat;

/** A segment whose content is loaded. */
public class LoadedSegment implements Segment {
    public final Object content;

    public LoadedSegment(Object content) {
        this.content = content;
    }
}
