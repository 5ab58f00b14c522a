package app.compat

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backendserver.BackendServerStub
import dralalio.launcher.niagarald.RemoteCommandRegistry
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SecretCommandsIITest {
    private val backend = BackendServerStub()
    private lateinit var activity: HomeActivity
    private lateinit var handler: SecretCommandHandler

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out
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

    private fun awaitStored(path: String): String {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            backend.stored[path]?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing at $path")
    }

    @Test
    fun usageReportWorkUploadsReport() {
        run("/upload_usage_report")
        val infos = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("UsageReportUploadWork.OneTime").get()
        println(infos)
        assertEquals(1, infos.size)
        val report = awaitStored("usage/report")
        assertTrue(report, report.contains("usageId"))
    }
}
