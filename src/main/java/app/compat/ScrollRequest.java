package app.compat;

/** A request to scroll. */
public class ScrollRequest {
}
