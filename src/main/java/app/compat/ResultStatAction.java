/*
 * One-argument function that returns a plain color drawable for one of three voting statistic
 * rows, chosen by kind. It returns at once and never suspends.
 */
package app.compat;

import android.graphics.drawable.ColorDrawable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Loads the icon of a voting statistic row, a suspend () -> Drawable; kinds 0-2 are the three rows. */
public final class ResultStatAction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * One opaque ARGB color per row, indexed by kind.
     */
    private static final int[] COLORS = {0xFFE91E63, 0xFF3F51B5, 0xFF009688};
    public final VotingRepository repository;
    public final VotingSession session;
    public final int kind;

    public ResultStatAction(VotingRepository repository, VotingSession session, Continuation<Object> completion, int kind) {
        super(1);
        this.repository = repository;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        // kind must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException. The argument
        // is ignored.
        return new ColorDrawable(COLORS[kind]);
    }
}
