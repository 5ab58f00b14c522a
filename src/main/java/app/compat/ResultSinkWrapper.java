/*
 * One-argument function that resumes a waiting cancellable coroutine with the value it is given,
 * then returns Unit.
 */
package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuation;

/** Hands a result to a waiting coroutine. Kind 2: resumes the continuation with the value. */
public final class ResultSinkWrapper extends Lambda<Object> implements Function1<Object, Object> {
    public final CancellableContinuation continuation;
    public final int kind;

    public ResultSinkWrapper(CancellableContinuation continuation, int kind) {
        super(1);
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Skips a continuation that was cancelled or already resumed. Resuming an already resumed
        // continuation a second time throws IllegalStateException.
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
