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

    /**
     * Fetches and keeps the flags the source holds now (the "remote.<key>" system properties), so that
     * they stay when the source no longer holds them. Unless forced, a fetch within 12 hours of the
     * last is skipped.
     */
    fun fetch(force: Boolean) {
        val now = System.currentTimeMillis()
        if (!force && now - prefs.getLong(FETCH_TIME, 0L) < 12 * 60 * 60 * 1000L) return
        prefs.edit().apply {
            System.getProperties().stringPropertyNames().filter { it.startsWith("remote.") }
                .forEach { putString(it.removePrefix("remote."), System.getProperty(it)) }
            putLong(FETCH_TIME, now)
        }.apply()
    }

    private companion object {
        const val FETCH_TIME = "~fetch_time"
    }
}
