/*
 * Runs a step on each key of a set as a coroutine and yields after every key so other work can run
 * in between. The frame keeps the iterator and a label across suspensions. A resumed call
 * therefore goes on from the next key instead of starting over.
 */
package app.compat;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.YieldKt;

/** Hands each of its keys to a step, yielding the thread after each (frame: SuspendContinuation). */
public class SuspendOwner {
    public final Set keys;
    public final Function1<Object, Object> step;

    public SuspendOwner(Set keys, Function1<Object, Object> step) {
        this.keys = keys;
        this.step = step;
    }

    /** Suspend function of owner (the two arguments are unused); returns Unit. */
    public static Object resumeWith(SuspendOwner owner, Object first, Object second, Continuation continuation) {
        SuspendContinuation frame;
        // The top bit of label marks this function's own frame being resumed, and clearing the bit
        // reuses that frame. Any other continuation is wrapped in a new frame.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(owner, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(frame.result);
        // Label 0 means a first entry, so the iterator is created only once. After a resume the
        // label is 1 and the saved iterator continues.
        if (frame.label == 0) {
            frame.owner = owner;
            frame.keys = owner.keys;
            frame.iterator = owner.keys.iterator();
        }
        while (frame.iterator.hasNext()) {
            frame.owner.step.invoke(frame.iterator.next());
            frame.label = 1;
            // When yield suspends, the marker is returned up the stack, and a later resume
            // re-enters this loop.
            if (YieldKt.yield(frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
