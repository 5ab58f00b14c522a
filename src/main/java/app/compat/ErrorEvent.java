package app.compat;

/** An error to show, by its message. */
public class ErrorEvent {
    public final CharSequence message;

    public ErrorEvent(CharSequence message) {
        this.message = message;
    }
}
