package app.compat;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope: kotlinx's CoroutineScope. */
public interface LaunchScope extends CoroutineScope {
}
