package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

import app.compat.ListenerHolder;

/**
 * The app's notification listener service, bound by the system once the user grants notification
 * access. It batches the other apps' notifications that can be dismissed: each is kept for
 * BatchedNotificationsActivity and taken out of the shade.
 */
public class NotificationListener extends NotificationListenerService {
    private static final List<StatusBarNotification> batched = new ArrayList<>();

    @Override
    public void onListenerConnected() {
        ListenerHolder.running = new ListenerHolder();
    }

    @Override
    public void onListenerDisconnected() {
        ListenerHolder.running = null;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn.isClearable() && !sbn.getPackageName().equals(getPackageName())) {
            synchronized (batched) {
                batched.add(sbn);
            }
            cancelNotification(sbn.getKey());
        }
    }

    /** The batched notifications, oldest first. */
    public static List<StatusBarNotification> getBatched() {
        synchronized (batched) {
            return new ArrayList<>(batched);
        }
    }
}
