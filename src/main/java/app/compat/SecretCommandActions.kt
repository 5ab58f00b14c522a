/*
 * Each public method runs one maintenance or diagnostic action on the home activity, the app
 * database, preference stores, services from the Koin container, or system settings screens.
 * Resets clear either a named private preferences store or the container's preferences. Info
 * methods build text lines and pass them to showInfo, which shows them in one message dialog.
 * Services are fetched with get() on each call, and several are cast to their implementation
 * classes; such a cast throws ClassCastException if the container binds another type.
 */
package app.compat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import dralalio.launcher.ui.HomeActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.File
import java.io.IOException

/** The secret commands that work on the home screen and the launcher's stores. */
class SecretCommandActions(private val activity: HomeActivity) : KoinComponent {
    /**
     * A getter, not a stored value: the preferences are looked up in the container on every
     * access.
     */
    private val prefs: SharedPreferences get() = get()

    /**
     * Opens the private preferences file with this name; the store resets below clear all its
     * keys.
     */
    private fun store(name: String) = activity.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Deletes every row of every table of the app database. */
    fun resetDatabase() {
        // Table names are collected first and rows deleted only afterwards, so the cursor is
        // closed by use before any delete runs.
        val db = get<Database>().writableDatabase
        val tables = mutableListOf<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'").use {
            while (it.moveToNext()) tables += it.getString(0)
        }
        // A null where clause deletes all rows but keeps each table and its schema. SQLite's own
        // tables and android_metadata are left out by the query above.
        tables.forEach { db.delete(it, null, null) }
    }

    /** Deletes the stored notifications. */
    fun clearNotifications() = get<Database>().writableDatabase.delete("Notification", null, null)

    fun resetOnboarding() = (get<OnboardingManager>() as OnboardingManagerImpl).reset()

    fun resetTips() = store("tips").edit { clear() }

    /**
     * The keys come from a snapshot of all entries taken before the edit; only keys with the
     * REVIEW_ prefix are removed, and the other settings stay.
     */
    fun resetReviewPrompt() = prefs.edit {
        prefs.all.keys.filter { it.startsWith("dralalio.launcher.key.REVIEW_") }.forEach(::remove)
    }

    fun resetDialogs() = store("dialogs").edit { clear() }

    /** Clears the app's settings. */
    fun resetSettings() = prefs.edit { clear() }

    fun reloadApps() = (get<AppListProvider>() as AppListProviderImpl).reload()

    fun rebuildSearchIndex() = get<SearchIndexer>().rebuild()

    fun resetWidgets() = (get<WidgetRepository>() as WidgetRepositoryImpl).clear()

    fun resetWallpaper() = WallpaperManager.getInstance(activity).clear()

    fun clearHistory() = (get<HistoryRepository>() as HistoryRepositoryImpl).store.clear()

    fun clearIconCache() = CacheCleaner.delete(File(activity.cacheDir, "icons"), true)

    /** Drops the stored forecast, so that the next one is fetched anew. */
    fun refreshWeather() = store("weather").edit { clear() }

    /** Drops the stored calendar events, so that they are read anew. */
    fun refreshCalendar() = store("calendar").edit { clear() }

    /**
     * The return type Nothing marks that this never returns: the exception is thrown on the
     * caller's thread.
     */
    fun crash(): Nothing = throw RuntimeException("Crash caused by a secret command")

    fun showDebugInfo() {
        // Flags 0 are enough here because only the version fields are read; DEBUG_MODE reads as
        // false when it has never been set.
        val info: PackageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        showInfo(
            "Debug info",
            "Version: ${info.versionName} (${info.longVersionCode})",
            "Debug mode: ${prefs.getBoolean("dralalio.launcher.key.DEBUG_MODE", false)}",
            "Sync enabled: ${get<ProfileManager>().isSyncEnabled}",
            "Pro: ${(get<PurchaseManager>() as PurchaseManagerImpl).isPro}"
        )
    }

    fun showPermissionStatus() {
        // requestedPermissions is null when the manifest requests none; orEmpty turns that into an
        // empty dialog instead of a crash.
        val requested = activity.packageManager
            .getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        // Each permission is shown by its last dot segment, for example
        // "android.permission.CAMERA" becomes "CAMERA: granted" or "CAMERA: denied".
        showInfo("Permissions", *requested.map {
            val granted = activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            "${it.substringAfterLast('.')}: ${if (granted) "granted" else "denied"}"
        }.toTypedArray())
    }

    fun showDeviceInfo() {
        val metrics = activity.resources.displayMetrics
        showInfo(
            "Device info",
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}",
            "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "Screen: ${metrics.widthPixels}x${metrics.heightPixels} px, density ${metrics.density}"
        )
    }

    /** Logs the view tree under root, one view a line, and shows it. */
    fun dumpViewHierarchy(root: View) {
        val lines = mutableListOf<String>()
        // A depth-first, pre-order walk that indents two spaces per level. For example, a
        // FrameLayout holding a TextView with id title gives "FrameLayout" and then "  TextView
        // #title".
        fun dump(view: View, depth: Int) {
            val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
            lines += "  ".repeat(depth) + view.javaClass.simpleName + id
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
        dump(root, 0)
        // Each line is logged on its own under the tag ViewHierarchy, so the tree survives in
        // logcat after the dialog closes.
        lines.forEach { Log.d("ViewHierarchy", it) }
        showInfo("View hierarchy", *lines.toTypedArray())
    }

    private fun showInfo(title: String, vararg lines: String) {
        DialogLauncher.run(activity) { dialog ->
            dialog as MessageDialogSpec
            dialog.setTitle(title)
            // The lines are joined with newlines into one message.
            MessageDialogs.setMessage(dialog, lines.joinToString("\n"), false, true, 4)
            MessageDialogs.setPositive(dialog, activity.getText(R.string.button_okay), null, false, false, false, null, 62)
            Unit
        }
    }

    /** Writes the app's log (logcat) to a file and shares it. */
    fun exportLogs() {
        // mkdirs creates cache/logs when it is missing; its result is not checked, and the file
        // write below fails if the directory is still absent.
        val dir = File(activity.cacheDir, "logs").apply { mkdirs() }
        // The millisecond timestamp gives each export a new file instead of overwriting the last
        // one.
        val file = File(dir, "launcher-log-${System.currentTimeMillis()}.txt")
        val log = try {
            // logcat -d dumps the current buffer and exits, and readText blocks until its output
            // ends; standard error is merged into the same text.
            ProcessBuilder("logcat", "-d").redirectErrorStream(true).start().inputStream.bufferedReader().readText()
        } catch (e: IOException) {
            "logcat unavailable: ${e.message}"
        }
        // The file starts with a header line and a blank line before the log text.
        file.writeText("${activity.packageName} on ${Build.MANUFACTURER} ${Build.MODEL}, API ${Build.VERSION.SDK_INT}\n\n$log")
        // The authority must match a FileProvider declared in the manifest whose paths cover
        // cache/logs; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, "dralalio.launcher.logs", file)
        // The grant flag lets the app the user picks read the content Uri without storage
        // permission.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ContextCompat.startActivity(activity, Intent.createChooser(send, activity.getString(R.string.export_logs_title)), null)
    }

    /** Opens the system's all-files access setting of the launcher. */
    fun requestStorageAccess() = ContextCompat.startActivity(activity,
        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", activity.packageName, null)), null)

    fun openDeveloperOptions() = ContextCompat.startActivity(activity, Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS), null)

    /** Posts a notification on the test channel. */
    fun sendTestNotification() {
        val manager = activity.getSystemService(NotificationManager::class.java)
        // Creating a channel with an existing id does not create a second channel, so repeated
        // test sends reuse TEST_CHANNEL.
        manager.createNotificationChannel(
            NotificationChannel(TEST_CHANNEL, activity.getString(R.string.test_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
        )
        // The fixed id makes each test notification replace the previous one instead of stacking.
        manager.notify(TEST_NOTIFICATION_ID, Notification.Builder(activity, TEST_CHANNEL)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(activity.getString(R.string.test_notification_channel))
            .setContentText(activity.getString(R.string.test_notification_text))
            .build())
    }

    fun openAppInfo() = ContextCompat.startActivity(activity,
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)), null)

    /** Takes in the settings the backend holds, then sends the settings back. */
    suspend fun syncPreferences() {
        val sync = get<SyncService>()
        // download runs before upload, so the upload sends the settings as they are after the
        // backend's values were taken in. If download throws, upload is skipped.
        sync.download()
        sync.upload()
    }

    private companion object {
        const val TEST_CHANNEL = "secret_command_test"
        const val TEST_NOTIFICATION_ID = 53
    }
}
