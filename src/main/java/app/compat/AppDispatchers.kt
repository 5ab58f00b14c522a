package app.compat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the program runs its work on. */
object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
