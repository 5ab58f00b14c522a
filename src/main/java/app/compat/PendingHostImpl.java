package app.compat;

import kotlin.jvm.functions.Function0;

/** Offers one pending action, with its text and sub-label, under whatever code is asked. */
public final class PendingHostImpl implements PendingHost {
    public final CharSequence text;
    public final CharSequence label;
    public final Function0 action;

    public PendingHostImpl(CharSequence text, CharSequence label, Function0 action) {
        this.text = text;
        this.label = label;
        this.action = action;
    }

    public PendingState getPendingState(int code, boolean unused) {
        return new PendingState(code, text, label, action);
    }
}
