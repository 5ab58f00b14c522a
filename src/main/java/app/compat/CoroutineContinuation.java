/*
 * Holds the saved state of one suspended call of a CoroutineOwner method. When resumed, it records
 * the incoming result and hands itself back to owner.resumeWith, returning whatever that call
 * returns.
 */
package app.compat;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends BaseContinuation {
    public final CoroutineOwner owner;
    public int label;
    public Object input;
    public Object lastValue;
    public Object value;
    public Object state;
    public Object temp;

    public CoroutineContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of label while leaving its lower 31 bits unchanged, before
        // owner.resumeWith reads the continuation.
        this.label |= 0x80000000;
        return this.owner.resumeWith(this);
    }
}
