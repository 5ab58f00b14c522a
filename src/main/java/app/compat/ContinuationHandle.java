package app.compat;

import kotlin.coroutines.Continuation;

/** A continuation: Kotlin's Continuation of any result. */
public interface ContinuationHandle extends Continuation<Object> {
}
