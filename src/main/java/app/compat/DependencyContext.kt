package app.compat

import org.koin.core.context.GlobalContext

/** Where the started container is found. */
object DependencyContext {
    fun current(): DependencyContainer = GlobalContext.get()
}
