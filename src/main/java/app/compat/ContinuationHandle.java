package app.compat;

import kotlin.coroutines.Continuation;

/** A continuation: Kotlin's Continuation. */
public interface ContinuationHandle extends Continuation<Object> {
}
