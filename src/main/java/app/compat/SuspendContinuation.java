/*
 * Holds the state of one suspended SuspendOwner routine: the last result, a step label, owner
 * references, a key set and an iterator. Resuming stores the result and re-enters the static
 * SuspendOwner.resumeWith with this continuation.
 */
package app.compat;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendOwner outer;
    public SuspendOwner owner;
    public Set keys;
    public Iterator iterator;

    public SuspendContinuation(SuspendOwner outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and keeps its lower bits, then passes null for the two middle
        // arguments of resumeWith.
        this.label |= 0x80000000;
        return SuspendOwner.resumeWith(this.outer, null, null, this);
    }
}
