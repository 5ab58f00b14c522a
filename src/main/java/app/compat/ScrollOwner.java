package app.compat;

/** Owns the scroll helper that scroll requests are submitted to. */
public class ScrollOwner {
    public final Object helper;

    public ScrollOwner(ScrollHelper helper) {
        this.helper = helper;
    }
}
