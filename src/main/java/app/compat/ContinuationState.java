/*
 * Holds the saved locals and step label for a suspended call into TaskRunner.run. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and runs TaskRunner.run again with
 * this same object.
 */
package app.compat;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends BaseContinuation {
    public final TaskRunner owner;
    public TaskRunner continuationOwner;
    public ScopeState scope;
    public Object temp;
    public Object result;
    public int label;

    public ContinuationState(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(this.owner, null, this);
    }
}
