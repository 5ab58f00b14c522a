/*
 * Continuation that stores the result of a resumed suspend call, then hands itself back to the
 * owning suspend function so that function can carry on from the state held in these fields.
 */
package app.compat;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class CallbackContinuation extends BaseContinuation {
    public Object result;
    public int bitField;
    public ArrayList pendingList;
    public final SuspendFunction owner;

    public CallbackContinuation(SuspendFunction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit flags a resumed call
        this.bitField |= Integer.MIN_VALUE;
        // The owner gets null for its first argument and reads what it needs from this
        // continuation.
        return this.owner.invoke(null, this);
    }
}
