package app.compat

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process

/** The label of an installed app in the profile, or null when it is not installed there. */
fun lookupAppLabel(packageName: String, profile: ProfileHandle): String? {
    val context = profile.context
    return try {
        val info = if (profile.user == Process.myUserHandle()) context.packageManager.getApplicationInfo(packageName, 0)
            else (context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps).getApplicationInfo(packageName, 0, profile.user)
        info.loadLabel(context.packageManager).toString()
    } catch (e: Exception) {
        null
    }
}
