/*
 * Builds an OnBackInvokedCallback from four Kotlin function objects, passing them unchanged to
 * BackCallbackImpl through a shared singleton.
 */
package app.compat;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createBackCallback(Function1<Object, Object> onDefer, Function1<Object, Object> onPop, Function0 onCancel, Function0 onDispose) {

        return new BackCallbackImpl(onDefer, onPop, onCancel, onDispose);
    }
}
