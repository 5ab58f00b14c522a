package app.compat;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** Predictive-back callback (API 34): hands back events to two handlers and invoke/cancel to two sinks. */
public final class BackCallbackImpl implements OnBackAnimationCallback {
    public final ActionHandler onStarted;
    public final ActionHandler onProgressed;
    public final BackCallbackSink onInvoked;
    public final BackCallbackSink onCancelled;

    public BackCallbackImpl(ActionHandler onStarted, ActionHandler onProgressed, BackCallbackSink onInvoked, BackCallbackSink onCancelled) {
        this.onStarted = onStarted;
        this.onProgressed = onProgressed;
        this.onInvoked = onInvoked;
        this.onCancelled = onCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        onStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onProgressed.invoke(backEvent);
    }

    @Override
    public void onBackInvoked() {
        onInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onCancelled.invoke();
    }
}
