package app.compat;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    /**
     * Each call makes a new callback; the four handlers are passed on unchanged.
     */
    public final OnBackInvokedCallback createBackCallback(ActionHandler onDefer, ActionHandler onPop, BackCallbackSink onCancel, BackCallbackSink onDispose) {

        return new BackCallbackImpl(onDefer, onPop, onCancel, onDispose);
    }
}
