package app.compat;

import com.google.android.gms.tasks.OnSuccessListener;

/** A Task success listener. Kind 23: hands the result to the captured one-argument function. */
public final class ListenerLambda implements OnSuccessListener<Object> {
    public final int kind;
    public final ActionHandler target;

    public ListenerLambda(int kind, ActionHandler target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        target.invoke(result);
    }
}
