/*
 * Runs a suspend lambda that takes a View. invoke makes a fresh instance bound to the caller's
 * continuation and the clicked view, then runs its body at once. The body starts the home settings
 * screen and returns Unit without suspending.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The click on the switch-launcher preview, a suspend (View) -> Unit: opens the settings where the
 * default home app is chosen.
 */
public final class PreviewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private View view;

    public PreviewAction(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object view, Object completion) {
        PreviewAction action = new PreviewAction(getArity(), (Continuation<Object>) completion);
        action.view = (View) view;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = view.getContext();
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
        // A context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the settings screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
