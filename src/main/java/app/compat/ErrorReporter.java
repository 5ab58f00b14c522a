package app.compat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Reports errors (ErrorReporterImpl); its static report is kotlinx's handleCoroutineException,
 * which hands an error to the context's exception handler.
 */
public interface ErrorReporter {
    void report(Throwable error, Object extra);

    /** The list as a read-only copy (Kotlin's toList). */
    static List bind(List list) {
        return CollectionsKt.toList(list);
    }

    static void report(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
