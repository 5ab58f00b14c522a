package app.compat;

/** A failed command run. */
public class FailureEvent {
    public final Throwable error;

    public FailureEvent(Throwable error) {
        this.error = error;
    }
}
