package app.compat

import android.content.Context

/**
 * The remote flags and settings. No remote-config service is reachable here, so they come from a
 * local source a run can set: the system property "remote.<key>", else the app's "remote_flags"
 * preferences. A flag set in neither is null.
 */
class RemoteFlags(context: Context) {
    private val prefs = context.getSharedPreferences("remote_flags", Context.MODE_PRIVATE)

    private fun value(key: String): String? = System.getProperty("remote.$key") ?: prefs.all[key]?.toString()

    fun getBoolean(key: String): Boolean? = value(key)?.toBooleanStrictOrNull()

    fun getInt(key: String): Int? = value(key)?.toIntOrNull()

    fun getLong(key: String): Long? = value(key)?.toLongOrNull()

    /** Fetching from a server is the issue "Secret commands II"'s work. */
    fun fetch(force: Boolean) {
    }
}
