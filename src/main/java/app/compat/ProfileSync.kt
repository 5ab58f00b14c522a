package app.compat

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Syncs the signed-in profile's session with the backend: an empty session takes in the one the
 * backend holds; a session with values is sent to it. Disabled sync sends nothing.
 */
class ProfileSync(private val context: Context) {

    suspend fun sync(profileManager: ProfileManager) {
        if (!profileManager.isSyncEnabled) return
        val store = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        withContext(Dispatchers.IO) {
            if (store.all.isEmpty()) {
                BackendApi.download(PATH)?.let { SyncService.apply(store, it) }
            } else {
                BackendApi.upload(PATH, SyncService.toJson(store))
            }
        }
        profileManager.session.reload()
    }

    private companion object {
        const val PATH = "sync/profile"
    }
}
