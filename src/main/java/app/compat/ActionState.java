package app.compat;

import kotlinx.coroutines.CoroutineScope;

/** A screen offering share actions; result is the scope they run in. */
public class ActionState {
    public final CoroutineScope result;

    public ActionState(CoroutineScope result) {
        this.result = result;
    }
}
