package app.compat;

import kotlin.jvm.functions.Function1;

/** DataStore actor's onComplete: (Throwable?) -> Unit. */
public interface CompletionCallback extends Function1<Object, Object> {
}
