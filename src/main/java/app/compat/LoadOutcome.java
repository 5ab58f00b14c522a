package app.compat;

/** What a background load gave. */
public final class LoadOutcome {
    public final Object value;

    public LoadOutcome(Object value) {
        this.value = value;
    }
}
