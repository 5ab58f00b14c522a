/*
 * Posts the usage-breaker notification. When BuildFlags.enabled, it first builds and registers a
 * channel, then builds the notification, sends it and logs an analytics event. buildNotification
 * formats the usage duration two ways: a readable form for the title, and a minutes form drawn
 * into a bitmap that becomes the small icon. The body text names the label of the first recorded
 * package when the lookup finds one, and otherwise falls back to a generic string. The label
 * lookup and badge rendering switch to Dispatchers.IO, so both methods must be called from a
 * coroutine.
 */
package app.compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class UsageBreakerNotifier constructor(
    private val context: Context,
    private val notifier: NotificationSender,
    private val themeSource: ThemeSource,
    private val clock: Clock,
    private val usageState: UsageState,
    private val scope: AppScope,
    private val userProfile: SearchSettings,
) {
    
    companion object {}
    
    suspend fun showUsageBreaker(
        usage: UsageRecord,
        dismissible: Boolean,
    ) {
        // Each setter changes the same channel object before notifier.createChannel receives it,
        // so any new channel setting has to go before that call.
        if (BuildFlags.enabled) {
            val name = context.getString(R.string.usage_breaker)
            AndroidCompat.noOp()
            val channel = ChannelFactory.createChannel(name)
            AndroidCompat.setChannelLockscreenPrivate(channel)
            val description = context.getString(NPFog.d(R.string.calendar_dialog_create_event))
            ChannelFactory.setDescription(channel, description)
            AndroidCompat.disableBadge(channel)
            ChannelFactory.configureLights(channel)
            ChannelFactory.configureVibration(channel)
            ChannelFactory.configureChannel(channel)
            notifier.createChannel(channel)
        }
        // The id is a constant, so every call posts under the same notification id.
        val notificationId = UsageBreakerChannel.USAGE_BREAKER
        val notification = buildNotification(usage, dismissible)
        notifier.send(notificationId, notification)
        usageState.analytics.log(AnalyticsEvent.USAGE_BREAKER_NO_NOTIFICATIONS, usageState)
    }
    
    suspend fun buildNotification(usage: UsageRecord, dismissible: Boolean): Notification {
        val duration = usage.duration
        val durationD = ReadableDurationFormatter(6).format(3, duration)
        val duration2 = DurationFormatter.formatDuration(duration, DurationUnit.MINUTES).toString()
        // The literal "usage-breaker" is the channel id here and is also used as the group key
        // further down.
        val notificationBuilder = NotificationCompat.Builder(context, "usage-breaker")
        val title = context.getString(R.string.usage_breaker_notification_title, durationD)
        notificationBuilder.setContentTitle(title)
        
        // Only the first package is used; an empty list gives null and the generic text.
        val packageName = usage.packageName.firstOrNull()
        val string = if (packageName == null) {
                context.getString(NPFog.d(R.string.button_show_me_how))
        } else {
                val userProfile = userProfile.handle
                // The label lookup runs off the caller's thread; a null result also leads to the
                // generic text.
                val name = withContext(Dispatchers.IO) {
                    lookupAppLabel(packageName, userProfile)
                }
                if (name == null) {
                    context.getString(NPFog.d(R.string.button_show_me_how))
                } else {
                    context.getString(R.string.usage_breaker_notification_text_specific_app, name) ?: context.getString(NPFog.d(R.string.button_show_me_how))
                }
            }
        notificationBuilder.setContentText(string)
        // A notification that cannot be dismissed is posted silently, while a dismissible one may
        // alert.
        notificationBuilder.setSilent(!dismissible)
        notificationBuilder.setPriority(1)
        val goHome = context.getText(R.string.usage_breaker_notification_button_go_home)
        val callback = Intent(context, HomeActivity::class.java)
        callback.flags = 268468224
        // FLAG_IMMUTABLE is passed only on API 23 and above; older versions get no flags. Request
        // code 0 is the same on every call.
        val pendingIntent = PendingIntent.getActivity(context, 0, callback, if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)
        val urlLauncher = NotificationCompat.Action(0, goHome, pendingIntent ?: throw IllegalArgumentException("Required value was null."))
        notificationBuilder.addAction(urlLauncher)
        val timestamp = System.currentTimeMillis()
        // The subtext shows the time at which the notification is built, not when the usage began.
        notificationBuilder.setSubText(clock.formatTime(timestamp))
        notificationBuilder.setCategory("alarm")
        notificationBuilder.setShowWhen(true)
        val icon = themeSource.smallIcon
        // The typeface comes from the theme's small icon and is used to draw the minutes text into
        // the badge.
        val smallIconSize = icon.getTypeface(true, true).typeface
        val notifications = context.resources.getDimensionPixelSize(R.dimen.small_icon_size)
        val badge = withContext(Dispatchers.IO) {
            // The badge is rendered at the pixel size of R.dimen.small_icon_size.
            ChannelFactory.renderBadge(duration2, smallIconSize, notifications)
        }
        val smallIcon = IconCompat.createWithBitmap(badge)
        notificationBuilder.setSmallIcon(smallIcon)
        // Only a notification that is not dismissible is ongoing.
        notificationBuilder.setOngoing(!dismissible)
        notificationBuilder.setVisibility(1)
        notificationBuilder.setAllowSystemGeneratedContextualActions(false)
        notificationBuilder.setLocalOnly(false)
        notificationBuilder.setGroup("usage-breaker")
        return notificationBuilder.build()
    }
}
