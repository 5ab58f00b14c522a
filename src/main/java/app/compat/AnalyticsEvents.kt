package app.compat

import android.util.Log

/** Analytics stand-in: no analytics service here, so each event goes to the log under "Analytics". */
object AnalyticsEvents {
    @JvmStatic
    fun track(config: ItemConfig, event: String) {
        Log.i("Analytics", event)
    }
}
