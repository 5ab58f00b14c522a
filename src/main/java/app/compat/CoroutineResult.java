package app.compat;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope, the receiver of the program's suspend lambdas. */
public interface CoroutineResult extends CoroutineScope {
}
