package app.compat;

/** Told each new state of a source. */
public interface StateListener {
    void onStateChanged(Object state);
}
