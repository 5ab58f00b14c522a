package app.compat;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** kotlinx's handleCoroutineException: hands an error to the context's exception handler. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
