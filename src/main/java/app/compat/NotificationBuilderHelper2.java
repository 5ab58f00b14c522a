/*
 * Static pass-through helpers that forward each call to the matching Notification.Builder setter.
 * Each returns the builder that the setter gives back, so calls can be chained.
 */
package app.compat;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

public abstract class NotificationBuilderHelper2 {
    public static Notification.Builder setVisibility(Notification.Builder builder, int visibility) {
        return builder.setVisibility(visibility);
    }

    public static Notification.Builder setPublicVersion(Notification.Builder builder, Notification notification) {
        return builder.setPublicVersion(notification);
    }

    public static Notification.Builder setCategory(Notification.Builder builder, String category) {
        return builder.setCategory(category);
    }

    public static Notification.Builder setColor(Notification.Builder builder, int color) {
        return builder.setColor(color);
    }

    public static Notification.Builder setSound(Notification.Builder builder, Uri uri, Object audioAttributes) {
        // The attributes arrive as Object and are cast here: a value of any other type throws
        // ClassCastException, while null passes the cast.
        return builder.setSound(uri, (AudioAttributes) audioAttributes);
    }

    public static Notification.Builder addPerson(Notification.Builder builder, String person) {
        return builder.addPerson(person);
    }
}
