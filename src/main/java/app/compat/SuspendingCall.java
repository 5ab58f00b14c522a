/*
 * Runs a zero-argument call as a suspend function: execute yields the coroutine's thread once
 * through kotlinx yield and, once resumed, invokes the call and returns its result. A
 * ResultContinuation frame carries the step and the receiver across the suspension.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.YieldKt;

/** A call run as a suspend function after yielding the thread once (frame: ResultContinuation). */
public final class SuspendingCall {
    public final Function0 call;

    public SuspendingCall(Function0 call) {
        this.call = call;
    }

    /** Suspend function: yields, then returns the call's result. */
    public Object execute(Continuation continuation) {
        ResultContinuation frame;
        // A resumed frame comes back with the sign bit of its flags set. Clearing it leaves the
        // step number, so that frame is reused and no new one is made.
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        // Step 0 is the first entry. Step 1 means the yield has already happened, so a resume goes
        // straight to the call.
        if (frame.resultFlags == 0) {
            frame.current = this;
            frame.resultFlags = 1;
            if (YieldKt.yield(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return frame.current.call.invoke();
    }
}
