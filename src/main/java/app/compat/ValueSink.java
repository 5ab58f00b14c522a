package app.compat;

/** Receives a value handed on. */
public interface ValueSink {
    void deliver(Object value);
}
