package app.compat;

import kotlin.coroutines.Continuation;

/** A continuation: Kotlin's Continuation. */
public interface CoroutineCallback extends Continuation<Object> {
}
