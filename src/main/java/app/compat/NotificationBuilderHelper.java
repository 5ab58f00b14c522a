/*
 * Static helper that sets a Bundle of extras on a notification builder and returns what setExtras
 * returns, the same builder, for chaining.
 */
package app.compat;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationBuilderHelper {
    public static Notification.Builder withExtras(Notification.Builder builderObj, Bundle extras) {
        return builderObj.setExtras(extras);
    }
}
