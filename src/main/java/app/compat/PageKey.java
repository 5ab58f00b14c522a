package app.compat;

/** Stands in for media3 Format as a DASH representation names it: id and bitrate. */
public final class PageKey {
    public final String name;
    public final int value;

    public PageKey(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
