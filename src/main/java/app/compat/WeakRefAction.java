package app.compat;

import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Runs when a dialog is cancelled, a (DialogHost, choice) -> Unit; kind 4 tells the event, if its view is still there. */
public final class WeakRefAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ClickEvent event;
    public final WeakReference<View> view;
    public final int kind;

    public WeakRefAction(ClickEvent event, WeakReference<View> view, Continuation<Object> completion, int kind) {
        super(2);
        this.event = event;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object choice) {
        View target = view.get();
        if (target != null) {
            event.onLocationCancelled(target);
        }
        return Unit.INSTANCE;
    }
}
