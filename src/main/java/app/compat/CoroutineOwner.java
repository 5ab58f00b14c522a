/*
 * Walks the keys set, calling step on each key and yielding after every call so other coroutines
 * can run. invoke keeps its progress in a ResumeContinuation and returns Unit. resumeWith keeps it
 * in a CoroutineContinuation and returns the last step's result. The iterator lives in the frame,
 * so a call that reuses the frame goes on from the next key.
 */
package app.compat;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.YieldKt;

/**
 * Runs a step on each of its keys as suspend functions, yielding the thread after each step. The
 * frames ResumeContinuation and CoroutineContinuation carry a run across its suspensions.
 */
public class CoroutineOwner {
    public final Set keys;
    public final Function1<Object, Object> step;

    public CoroutineOwner(Set keys, Function1<Object, Object> step) {
        this.keys = keys;
        this.step = step;
    }

    /** Suspend function: runs step on every key; returns Unit. */
    public Object invoke(Object arg, Continuation continuation) {
        ResumeContinuation frame;
        // A ResumeContinuation with the sign bit of label set is reused after the bit is cleared.
        // Any other continuation is the caller's and is wrapped in a new frame.
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result stored in the frame is rethrown before any further step runs.
        ResultKt.throwOnFailure(frame.result);
        // Only label 0 fetches a fresh iterator. Label 1 keeps the saved one, so with keys {a, b},
        // step(a), a suspending yield and a later call run step(b) next.
        if (frame.label == 0) {
            frame.ownerRef = this;
            frame.keys = keys;
            frame.iterator = keys.iterator();
        }
        while (frame.iterator.hasNext()) {
            frame.ownerRef.step.invoke(frame.iterator.next());
            frame.label = 1;
            // If yield suspends, COROUTINE_SUSPENDED is returned to the caller at once.
            if (YieldKt.yield(frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /** Suspend function: runs step on every key; returns the last step's result. */
    public Object resumeWith(Continuation continuation) {
        CoroutineContinuation frame;
        if (continuation instanceof CoroutineContinuation && (((CoroutineContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(frame.input);
        if (frame.label == 0) {
            // The iterator is kept untyped in state and cast back below.
            frame.state = keys.iterator();
        }
        java.util.Iterator iterator = (java.util.Iterator) frame.state;
        while (iterator.hasNext()) {
            frame.lastValue = step.invoke(iterator.next());
            frame.label = 1;
            if (YieldKt.yield(frame) == suspended) {
                return suspended;
            }
        }
        return frame.lastValue;
    }
}
