package app.compat;

/** A pending action offered on a dialog button: its text, a sub-label, and what it runs. */
public final class PendingState {
    public final int code;
    public final CharSequence text;
    public final CharSequence label;
    public final BackCallbackSink action;

    public PendingState(int code, CharSequence text, CharSequence label, BackCallbackSink action) {
        this.code = code;
        this.text = text;
        this.label = label;
        this.action = action;
    }
}
