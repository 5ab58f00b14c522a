package app.compat;

import android.content.Context;

import coil.Coil;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.YieldKt;

/**
 * Maps its items through a step as a suspend function, yielding after each (frame: CallbackContinuation);
 * and where image loaders come from.
 */
public final class SuspendFunction {
    public final List items;
    public final Function1<Object, Object> step;

    /** The app's image loader (coil's shared one) for the context. */
    public static ImageLoader loaderFor(Context context) {
        return new ImageLoader(context, Coil.imageLoader(context));
    }

    public SuspendFunction(List items, Function1<Object, Object> step) {
        this.items = items;
        this.step = step;
    }

    /** Suspend function: the step's results in item order. */
    public Object invoke(Object arg, Continuation continuation) {
        CallbackContinuation frame;
        if (continuation instanceof CallbackContinuation && (((CallbackContinuation) continuation).bitField & Integer.MIN_VALUE) != 0) {
            frame = (CallbackContinuation) continuation;
            frame.bitField -= Integer.MIN_VALUE;
        } else {
            frame = new CallbackContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(frame.result);
        if (frame.bitField == 0) {
            frame.pendingList = new ArrayList();
        }
        while (frame.pendingList.size() < items.size()) {
            frame.pendingList.add(step.invoke(items.get(frame.pendingList.size())));
            frame.bitField = 1;
            if (YieldKt.yield(frame) == suspended) {
                return suspended;
            }
        }
        return frame.pendingList;
    }
}
