package app.compat;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A list row's action bound to its owner and value; kind 0 hands a tapped changelog entry to its handler. */
public final class BoundAction extends Lambda<Object> implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;
    public final Object value;

    public BoundAction(Object owner, int kind, Object value) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object view) {
        if (kind != 0) {
            throw new IllegalStateException("No bound action of kind " + kind);
        }
        ((ChangelogHandler) owner).onEntryClick((View) view, (ChangelogEntry) value);
        return Unit.INSTANCE;
    }
}
