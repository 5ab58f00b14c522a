/*
 * Fades a text view to full opacity as a suspend lambda. invoke creates a fresh copy bound to the
 * given completion and runs its body at once. The body starts a view animation over the spec's
 * duration and returns Unit without suspending.
 */
package app.compat;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: fades the text view in over the target's duration. */
public final class TextFadeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogHost host;
    public final TextView textView;
    public final CoroutineDispatcher dispatcher;
    public final TextFadeSpec target;

    public TextFadeAction(DialogHost host, TextView textView, CoroutineDispatcher dispatcher, TextFadeSpec target, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.textView = textView;
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result handed in on resume is rethrown here before the view is touched.
        ResultKt.throwOnFailure(result);
        // The animation starts from the view's current alpha, so a view already at 1 does not
        // visibly change.
        textView.animate().alpha(1f).setDuration(target.durationMillis).start();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies the captured fields into a new instance so each invocation has its own state.
        return new TextFadeAction(host, textView, dispatcher, target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TextFadeAction) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
