package app.compat;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Reports errors (ErrorReporterImpl); its static report is kotlinx's handleCoroutineException,
 * which hands an error to the context's exception handler.
 */
public interface ErrorReporter {
    void report(Throwable error, Object extra);

    static void report(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
