/*
 * Continuation that stores the resumed value and re-enters its owner's suspend state machine.
 */
package app.compat;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import java.util.Set;

public final class ResumeContinuation extends BaseContinuation {
    public final CoroutineOwner owner;
    public Object result;
    public int label;
    public CoroutineOwner ownerRef;
    public Set keys;
    public Iterator iterator;
    public ResumeContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed for the owner's state machine.
        label |= Integer.MIN_VALUE;
        // Passes itself back so the owner can read the stored result and the label and continue
        // from its saved state.
        return owner.invoke(null, this);
    }
}
