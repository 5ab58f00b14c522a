package app.compat

import kotlinx.coroutines.CoroutineScope

/** Flips the debug flags (secret command 19); gives their new state. */
class ToggleDebugFlagsTask(private val handler: SecretCommandHandler) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        PreferenceUtils.toggle(handler.prefs, KEY, false, true)

    private companion object {
        const val KEY = "dralalio.launcher.key.DEBUG_FLAGS"
    }
}
