package app.compat

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Syncs the launcher's settings with the backend (BackendApi): upload sends them, download puts
 * what the backend holds in their place. While the profile's sync is disabled neither sends anything.
 */
class SyncService(private val prefs: SharedPreferences, private val profileManager: ProfileManager) {

    suspend fun upload() {
        if (!profileManager.isSyncEnabled) return
        withContext(Dispatchers.IO) { BackendApi.upload(PATH, toJson(prefs)) }
    }

    suspend fun download() {
        if (!profileManager.isSyncEnabled) return
        val json = withContext(Dispatchers.IO) { BackendApi.download(PATH) } ?: return
        apply(prefs, json)
    }

    companion object {
        private const val PATH = "sync/preferences"

        /** The stored values as JSON, each key as [type, value] so that download gives them their types back. */
        @JvmStatic
        fun toJson(prefs: SharedPreferences): String {
            val json = JSONObject()
            for ((key, value) in prefs.all) {
                val type = when (value) {
                    is Boolean -> "boolean"
                    is Int -> "int"
                    is Long -> "long"
                    is Float -> "float"
                    is Set<*> -> "set"
                    else -> "string"
                }
                json.put(key, JSONArray().put(type).put(if (value is Set<*>) JSONArray(value) else value))
            }
            return json.toString()
        }

        /** Replaces the stored values by those of json (as toJson writes them). */
        @JvmStatic
        fun apply(prefs: SharedPreferences, json: String) {
            val values = JSONObject(json)
            val editor = prefs.edit().clear()
            for (key in values.keys()) {
                val entry = values.getJSONArray(key)
                when (entry.getString(0)) {
                    "boolean" -> editor.putBoolean(key, entry.getBoolean(1))
                    "int" -> editor.putInt(key, entry.getInt(1))
                    "long" -> editor.putLong(key, entry.getLong(1))
                    "float" -> editor.putFloat(key, entry.getDouble(1).toFloat())
                    "set" -> editor.putStringSet(key, entry.getJSONArray(1).let { a -> (0 until a.length()).map(a::getString).toSet() })
                    else -> editor.putString(key, entry.getString(1))
                }
            }
            editor.commit()
        }
    }
}
