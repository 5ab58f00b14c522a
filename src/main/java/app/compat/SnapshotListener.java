package app.compat;

/** Told each new state snapshot value. */
public interface SnapshotListener {
    void onSnapshot(Object value);
}
