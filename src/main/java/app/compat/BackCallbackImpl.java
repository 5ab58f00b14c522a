/*
 * Forwards each predictive-back callback of the platform to one function given at construction.
 * Start and progress pass their BackEvent on, while invoke and cancel pass nothing. Whatever the
 * functions return is dropped.
 */
package app.compat;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Predictive-back callback (API 34): hands back events to two handlers and invoke/cancel to two sinks. */
public final class BackCallbackImpl implements OnBackAnimationCallback {
    public final Function1<Object, Object> onStarted;
    public final Function1<Object, Object> onProgressed;
    public final Function0 onInvoked;
    public final Function0 onCancelled;

    public BackCallbackImpl(Function1<Object, Object> onStarted, Function1<Object, Object> onProgressed, Function0 onInvoked, Function0 onCancelled) {
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.onInvoked = onInvoked;
        this.onCancelled = onCancelled;
    }

    /**
     * The BackEvent carries the gesture's progress and touch position, for the handler to drive
     * its animation.
     */
    @Override
    public void onBackStarted(BackEvent backEvent) {
        onStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onProgressed.invoke(backEvent);
    }

    /**
     * A back gesture ends in either onBackInvoked or onBackCancelled, so only one of the two sinks
     * runs at its end.
     */
    @Override
    public void onBackInvoked() {
        onInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onCancelled.invoke();
    }
}
