package app.compat;

import kotlin.jvm.functions.Function0;

/** A pending action offered on a dialog button: its text, a sub-label, and what it runs. */
public final class PendingState {
    public final int code;
    public final CharSequence text;
    public final CharSequence label;
    public final Function0 action;

    public PendingState(int code, CharSequence text, CharSequence label, Function0 action) {
        this.code = code;
        this.text = text;
        this.label = label;
        this.action = action;
    }
}
