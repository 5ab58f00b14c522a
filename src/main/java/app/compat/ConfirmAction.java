package app.compat;

import kotlin.coroutines.Continuation;

/** A Confirm button, a suspend (DialogHost, View) -> Unit: kinds 0 and 5 mark the selection confirmed. */
public final class ConfirmAction extends LambdaBase implements ButtonCallback {
    public final SelectionState selection;
    public final int kind;

    public ConfirmAction(SelectionState selection, Continuation<Object> completion, int kind) {
        super(3);
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        if (kind != 0 && kind != 5) {
            throw new IllegalStateException("No confirm action of kind " + kind);
        }
        selection.value = true;
        return UnitValue.INSTANCE;
    }
}
