/*
 * Runs secret commands that reach the network, WorkManager, notifications, other screens and
 * backup files. A BackendServerStub plays the backend: its base URL goes into the
 * "backend.baseUrl" system property before the activity is built. Uploads land in the stub's
 * stored map under their path, and awaitStored polls that map. After each test the stub is closed
 * and the property cleared, so the next test sees a fresh stub.
 */
package app.compat

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.ViewGroup
import android.service.notification.StatusBarNotification
import android.widget.TextView
import androidx.work.WorkManager
import backendserver.BackendServerStub
import dralalio.launcher.R
import dralalio.launcher.backend.analytics.usage.model.UsageReport
import dralalio.launcher.niagarald.RemoteCommandRegistry
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.savesystem.Database
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SecretCommandsIITest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own stub and its
     * own stored map.
     */
    private val backend = BackendServerStub()
    private lateinit var activity: HomeActivity
    private lateinit var handler: SecretCommandHandler
    private val prefs get() = handler.prefs

    @Before
    fun setUp() {
        // The activity is built only after the property points at this stub.
        System.setProperty("backend.baseUrl", backend.baseUrl())
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        handler = activity.secretCommandHandler
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("backend.baseUrl")
    }

    private fun run(text: String) = runBlocking { handler.executeCommand(SecretCommand.parse(text, RemoteCommandRegistry())!!) }

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Up to 100 rounds of idling the main looper, checking and sleeping 50 ms, about five seconds
     * in all, before failing with the path it waited for.
     */
    private fun awaitStored(path: String): String {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            backend.stored[path]?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing at $path")
    }

    @Test
    fun uploadWorkSendsTheDatabaseRows() {
        val db = KoinJavaComponent.get<Database>(Database::class.java).writableDatabase
        db.execSQL("INSERT INTO Activity (type, start_time, duration, time_zone_offset, flags) VALUES (1, 5, 60, 0, 0)")
        db.execSQL("INSERT INTO CustomIcon (id, item_id, item_type, flags, source_ippn, launcher_ippn, timestamp) VALUES (?, 1, 0, 0, '', '', 0)", arrayOf(1))
        // Opens a survey dialog; clicking row 1 records answer 5, which has to appear in the
        // uploaded report.
        DialogLauncher.runList(activity, ActionLambda("Phone use", 17, "How was it?"))
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.dialog_rows).getChildAt(1).performClick() // answer 5
        // Resetting icons first removes the seeded custom icon, so the icon upload must be the
        // empty JSON array.
        run("/reset_icons")
        run("/upload_usage_report")
        run("/upload_custom_icons")
        val report = Json.decodeFromString(UsageReport.`$serializer`.INSTANCE, awaitStored("usage/report")) as UsageReport
        assertEquals(1, report.activities.size)
        assertEquals(listOf("survey2" to 5), report.surveyResults.map { (it as UsageReport.SurveyResult).questionReference to it.answer })
        assertEquals("[]", awaitStored("icons/custom"))
        // Uploading the report also leaves exactly one entry under this unique work name.
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("UsageReportUploadWork.OneTime").get()
        assertEquals(1, work.size)
    }

    @Test
    fun syncKeepsTypesAndDisabledSyncSendsNothing() {
        prefs.edit().putInt("count", 5).commit()
        run("/sync_upload")
        // The values are changed after the upload, so the download must bring back the stored int
        // 5 and drop "other", a key the upload never had.
        prefs.edit().putInt("count", 6).putString("other", "x").commit()
        run("/sync_download")
        // getInt would throw ClassCastException if the download had stored count under another
        // type, so this also checks that the int type survives.
        assertEquals(5, prefs.getInt("count", 0))
        assertNull(prefs.getString("other", null))

        run("/disable_sync")
        // The map is cleared after earlier uploads, so anything found here must come from the four
        // commands below.
        backend.stored.clear()
        prefs.edit().putString("dralalio.launcher.key.ANYCON_VOTING_VOTES", "[1]").commit()
        listOf("/sync_upload", "/sync_profile", "/sync_preferences", "/sync_icon_voting").forEach(::run)
        // The commands may send in the background; 200 ms gives such sends time to arrive before
        // the map is checked.
        Thread.sleep(200)
        assertTrue(backend.stored.toString(), backend.stored.isEmpty())
    }

    @Test
    fun screensAndRequests() {
        run("/batched_notifications")
        assertEquals(BatchedNotificationsActivity::class.java.name, started().component!!.className)
        val posted = Notification.Builder(activity, "c").setContentTitle("Hi").setContentText("there").build()
        // A notification posted by another package through the listener service must show up as
        // one entry in a newly built batched-notifications screen.
        Robolectric.setupService(NotificationListener::class.java).onNotificationPosted(
            StatusBarNotification("other.app", "other.app", 1, null, 0, 0, 0, posted, Process.myUserHandle(), 1L)
        )
        val screen = Robolectric.buildActivity(BatchedNotificationsActivity::class.java).setup().get()
        assertEquals(1, screen.findViewById<android.widget.ListView>(R.id.batched_list).adapter.count)

        run("/app_info")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().action)
        run("/export_logs")
        // The log export starts a chooser whose wrapped intent carries the exported file as
        // EXTRA_STREAM.
        assertTrue(started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
        run("/test_notification")
        assertEquals(1, shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.size)
        run("/send_crash_report")
        assertEquals(1, File(activity.filesDir, "crash-reports").list()!!.size)
    }

    @Test
    fun fetchedFlagClosesTheArcade() {
        // The property is set only while the flags are fetched, so the later refusal must come
        // from the stored flag, not the live property.
        System.setProperty("remote.disallow_arcade_game_secret_cmd", "true")
        run("/fetch_remote_flags")
        System.clearProperty("remote.disallow_arcade_game_secret_cmd")
        run("/arcade")
        assertEquals("Arcade closed", ShadowToast.getTextOfLatestToast())

        // Clearing the "remote_flags" preferences removes the fetched flag, and the arcade then
        // opens a dialog with its string resource.
        activity.getSharedPreferences("remote_flags", 0).edit().clear().commit()
        run("/arcade")
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.arcade_message)
        assertEquals(activity.getString(R.string.arcade_stand_in), text.text.toString())
    }

    @Test
    fun restoreTakesTheNewestBackup() {
        assertEquals("There is no backup to restore", assertThrows(SecretCommandException::class.java) { run("/restore_backup") }.message)
        val dir = File(activity.filesDir, "backups").apply { mkdirs() }
        // Backups map each key to a [type, value] pair; with modification times 1000 and 2000, the
        // restore must pick new.json.
        File(dir, "old.json").apply { writeText("{\"k\":[\"string\",\"old\"]}"); setLastModified(1000) }
        File(dir, "new.json").apply { writeText("{\"k\":[\"string\",\"new\"]}"); setLastModified(2000) }
        run("/restore_backup")
        assertEquals("new", prefs.getString("k", null))
    }
}
