package app.compat;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends BaseContinuation {
    public int resultFlags;
    public Object result;
    public SuspendingCall current;
    public final SuspendingCall outer;

    public ResultContinuation(SuspendingCall owner, Continuation continuation) {
        super(continuation);
        outer = owner;
    }

    // Stores the result, marks the call as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit as the resumed marker and keeps any other bits already in
        // resultFlags.
        resultFlags |= Integer.MIN_VALUE;
        return outer.execute(this);
    }
}
