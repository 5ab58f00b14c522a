package app.compat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Child scopes: cancelled with their parent, and cancellable on their own. */
object ScopeFactory {
    @JvmStatic
    fun create(parent: CoroutineScope): CoroutineScope =
        CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))
}
