package app.compat;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** kotlinx's handleCoroutineException: hands an error to the context's exception handler. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** The list as a read-only copy (Kotlin's toList). */
    public static List bind(List list) {
        return CollectionsKt.toList(list);
    }

    public static void report(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
