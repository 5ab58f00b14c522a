package app.compat;

/** Handles a result handed on. */
public interface ResultCallback {
    void handle(Object result);
}
