package app.compat;

/** Stands in for media3 DASH Representation: the format whose segments are asked for. */
public final class PageRequest {
    public final PageKey key;

    public PageRequest(PageKey key) {
        this.key = key;
    }
}
