package app.compat

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The application's coroutine scope, a service of the container; a failed child does not cancel it. */
class AppCoroutineResult : CoroutineResult {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
