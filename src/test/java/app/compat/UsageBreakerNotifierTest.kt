/*
 * Robolectric tests for posting the usage-breaker notification. Each test calls showUsageBreaker
 * with a usage record and a dismissible flag, then reads the result back from Robolectric's shadow
 * NotificationManager. The notifier is wired from real collaborators around the test application
 * context. The shared Analytics instance lets the first test check which events were logged during
 * the post.
 */
package app.compat

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Process
import dralalio.launcher.ui.HomeActivity
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageBreakerNotifierTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Kept as a field so the test can inspect what the notifier logged through UsageState.
     */
    private val analytics = Analytics()
    private val notifier = UsageBreakerNotifier(context, NotificationSender(context), ThemeSource(ThemeFont(Typeface.DEFAULT)),
        Clock(context), UsageState(analytics), AppScope(), SearchSettings(ProfileHandle(context, Process.myUserHandle())))
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    /**
     * Fetches the notification posted under the usage-breaker id. A later post with the same id
     * replaces it, so after a second call this returns the newer one.
     */
    private fun posted(): Notification = shadowOf(manager).getNotification(UsageBreakerChannel.USAGE_BREAKER)

    @Test
    fun postsBreakerOnItsChannelNamingTheApp() = runBlocking {
        val app = PackageInfo().apply {
            packageName = "com.example.x"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.x"; nonLocalizedLabel = "X" }
        }
        // The package must be known to the shadow package manager so its label "X" can be looked
        // up for the notification text.
        shadowOf(context.packageManager).installPackage(app)
        // The text names X, the installed app's label, not "other". Passing false yields an
        // ongoing notification, checked below through FLAG_ONGOING_EVENT.
        notifier.showUsageBreaker(UsageRecord(30.minutes, listOf("com.example.x", "other")), false)

        val channel = manager.getNotificationChannel("usage-breaker")
        assertEquals("Calendar dialog create event", channel.description)
        assertTrue(channel.shouldShowLights() && channel.shouldVibrate())
        val n = posted()
        assertEquals("Usage breaker notification title 30 min", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Usage breaker notification text specific app X", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Usage breaker notification button go home", n.actions.single().title.toString())
        val home = shadowOf(n.actions.single().actionIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(Notification.CATEGORY_ALARM, n.category)
        assertEquals(Notification.VISIBILITY_PUBLIC, n.visibility)
        // Exactly one analytics event is expected from this post.
        assertEquals(listOf(AnalyticsEvent.USAGE_BREAKER_NO_NOTIFICATIONS), analytics.logged)
    }

    @Test
    fun unknownOrMissingAppGetsGenericText() = runBlocking {
        // 90 minutes is shown as "1 h 30 min", and a package that is not installed gets the
        // generic text instead of a label.
        notifier.showUsageBreaker(UsageRecord(90.minutes, listOf("not.installed")), true)
        assertEquals("Button show me how", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("Usage breaker notification title 1 h 30 min", posted().extras.getString(Notification.EXTRA_TITLE))
        // A dismissible breaker can be swiped away.
        assertEquals(0, posted().flags and Notification.FLAG_ONGOING_EVENT)
        // An empty package list falls back to the same generic text.
        notifier.showUsageBreaker(UsageRecord(5.minutes, emptyList()), true)
        assertEquals("Button show me how", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
