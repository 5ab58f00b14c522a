package app.compat

import kotlinx.coroutines.CoroutineScope

/** Flips the preview-feature switch (secret command 21); gives its new state. */
class ToggleFeatureTask(private val handler: SecretCommandHandler) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        PreferenceUtils.toggle(handler.prefs, KEY, false, true)

    private companion object {
        const val KEY = "dralalio.launcher.key.PREVIEW_FEATURES"
    }
}
