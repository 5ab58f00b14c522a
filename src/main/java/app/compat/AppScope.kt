package app.compat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The program's coroutine scope, on the main thread; a failing child leaves the others running. */
class AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main)
