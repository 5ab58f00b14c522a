package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;

import app.compat.ListenerHolder;

/**
 * The app's notification listener service, bound by the system once the user grants notification
 * access.
 */
public class NotificationListener extends NotificationListenerService {
    @Override
    public void onListenerConnected() {
        ListenerHolder.running = new ListenerHolder();
    }

    @Override
    public void onListenerDisconnected() {
        ListenerHolder.running = null;
    }
}
