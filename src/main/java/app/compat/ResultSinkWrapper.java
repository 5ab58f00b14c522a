package app.compat;

import kotlinx.coroutines.CancellableContinuation;

/** Hands a result to a waiting coroutine. Kind 2: resumes the continuation with the value. */
public final class ResultSinkWrapper extends LambdaBase implements ActionHandler {
    public final CancellableContinuation continuation;
    public final int kind;

    public ResultSinkWrapper(CancellableContinuation continuation, int kind) {
        super(1);
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
        return UnitValue.INSTANCE;
    }
}
