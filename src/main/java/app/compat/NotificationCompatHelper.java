/*
 * Static helpers that forward a single call to a platform Notification builder and return that
 * builder, so calls can still be chained.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;

public abstract class NotificationCompatHelper {

    /**
     * The action value goes unchanged to setSemanticAction, and the builder returned by that call
     * is passed back.
     */
    public static Notification.Action.Builder withSemanticAction(final Notification.Action.Builder builder, final int action) {
        return builder.setSemanticAction(action);
    }


    public static Notification.Builder addPerson(Notification.Builder builder, Person person) {
        return builder.addPerson(person);
    }
}
