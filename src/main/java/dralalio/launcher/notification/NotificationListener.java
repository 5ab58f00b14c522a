package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener service, bound by the system once the user grants notification
 * access.
 */
public class NotificationListener extends NotificationListenerService {
}
