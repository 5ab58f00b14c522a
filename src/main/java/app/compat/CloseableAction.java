package app.compat;

/** An action that runs until it is closed; after close() run does nothing. */
public final class CloseableAction implements java.io.Closeable {
    private Runnable action;

    public CloseableAction(Runnable action) {
        this.action = action;
    }

    public void run() {
        Runnable current = action;
        if (current != null) {
            current.run();
        }
    }

    @Override
    public void close() {
        action = null;
    }
}
