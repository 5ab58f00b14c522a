package app.compat

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope that background tasks run in. */
interface TaskScope : CoroutineScope
