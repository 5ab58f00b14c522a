/*
 * Runs a one-argument task as a suspend function. It yields once, then builds a ScopeState from
 * the coroutine's context and passes it to the task. A ContinuationState frame keeps the owner,
 * the scope and the step across the suspension.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.YieldKt;

/** Runs a task in the calling coroutine's scope after yielding once (frame: ContinuationState). */
public final class TaskRunner {
    public final Function1<Object, Object> task;

    public TaskRunner(Function1<Object, Object> task) {
        this.task = task;
    }

    /** Suspend function of owner (arg unused): the task's result for the coroutine's scope. */
    public static Object run(TaskRunner owner, Object arg, Continuation continuation) {
        ContinuationState frame;
        // A resumed frame has the sign bit of its label set; removing it restores the step so the
        // existing frame is reused.
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(owner, continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.label == 0) {
            frame.continuationOwner = owner;
            // The scope is stored in the frame before yielding, so the task gets the same scope
            // after the resume.
            frame.scope = new ScopeState(frame.getContext());
            frame.label = 1;
            if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // Reached directly on step 1, or straight after a yield that did not suspend.
        return frame.continuationOwner.task.invoke(frame.scope);
    }
}
