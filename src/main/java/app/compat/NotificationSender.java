/*
 * Thin wrapper over the system notification services for one Context. Channels are registered
 * through NotificationManager and notifications are posted through NotificationManagerCompat.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Registers notification channels and posts notifications. */
public class NotificationSender {
    public final Context context;

    public NotificationSender(Context context) {
        this.context = context;
    }

    /**
     * NotificationChannel exists from API 26. Register the channel before posting to it, because
     * on those versions a notification for an unknown channel is not shown.
     */
    public void createChannel(NotificationChannel channel) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }

    public void send(int id, Notification notification) {
        // Posting again with the same id replaces the earlier notification.
        NotificationManagerCompat.from(context).notify(id, notification);
    }
}
