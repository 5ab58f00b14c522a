package app.compat;

import android.graphics.drawable.ColorDrawable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Loads the icon of a vote choice, a suspend () -> Drawable: kind 0 the default icon, kind 1 the alternative. */
public final class OverlayAction extends Lambda<Object> implements Function1<Object, Object> {
    public final VotingRepository repository;
    public final IconDefinition option;
    public final int kind;

    public OverlayAction(VotingRepository repository, IconDefinition option, Continuation<Object> completion, int kind) {
        super(1);
        this.repository = repository;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return new ColorDrawable(kind == 0 ? 0xFF9E9E9E : 0xFF2196F3);
    }
}
