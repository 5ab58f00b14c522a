package app.compat

import kotlinx.coroutines.CoroutineScope

/**
 * Flips the purchase debug flag (secret command 20); gives its new state, or null when it could
 * not be stored. The flag is a debug switch of its own: it grants no purchase.
 */
class TogglePurchaseFlagsTask(private val handler: SecretCommandHandler) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        val enabled = !handler.prefs.getBoolean(KEY, false)
        return if (handler.prefs.edit().putBoolean(KEY, enabled).commit()) enabled else null
    }

    private companion object {
        const val KEY = "dralalio.launcher.key.DEBUG_PURCHASE_FLAGS"
    }
}
