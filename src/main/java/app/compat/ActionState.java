package app.compat;

import kotlinx.coroutines.CoroutineScope;

/** A state cell holding one value; for a screen offering share actions, result is the scope they run in. */
public class ActionState {
    public Object value;
    public final CoroutineScope result;

    public ActionState() {
        this(null);
    }

    public ActionState(CoroutineScope result) {
        this.result = result;
    }
}
