package app.compat;

/** A state value handed to snapshot listeners. */
public class StateSnapshot {
    public final Object value;

    public StateSnapshot(Object value) {
        this.value = value;
    }
}
