package app.compat

/** The listeners of the billing manager, in order of registration. */
class ListenerRegistry {
    val items = mutableListOf<Any>()

    fun register(listener: Any) {
        items += listener
    }

    fun unregister(listener: Any) {
        items -= listener
    }
}
