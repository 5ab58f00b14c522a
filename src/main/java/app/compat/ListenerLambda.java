package app.compat;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A Task success listener. Kind 23: hands the result to the captured one-argument function. */
public final class ListenerLambda implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1<Object, Object> target;

    public ListenerLambda(int kind, Function1<Object, Object> target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        target.invoke(result);
    }
}
