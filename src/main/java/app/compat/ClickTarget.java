package app.compat;

/** What a clicked view shows, handed to its ClickListener. */
public class ClickTarget {
    public final Object value;

    public ClickTarget(Object value) {
        this.value = value;
    }
}
