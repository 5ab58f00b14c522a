package app.compat;

/** Stands in for media3 RangedUri: a byte range (length -1: to the end) of the resource at uri. */
public final class PageLocation {
    public final long start;
    public final long length;
    public final String uri;

    public PageLocation(long start, long length, String uri) {
        this.start = start;
        this.length = length;
        this.uri = uri;
    }
}
