/*
 * Maps each notification category both to its Notification.CATEGORY_ string and to a small int
 * that is stored in place of the string.
 */
package dralalio.launcher.notification

import android.app.Notification

/** The category of a posted notification: its Notification.CATEGORY_ string and the int stored for it. */
enum class NotificationCategory(val asString: String, val asInt: Int) {
    /**
     * asInt is written out rather than taken from ordinal, so a stored int keeps its meaning even
     * if entries are reordered; the values run from 0 to 23.
     */
    NONE("", 0),
    CALL(Notification.CATEGORY_CALL, 1),
    MESSAGE(Notification.CATEGORY_MESSAGE, 2),
    EMAIL(Notification.CATEGORY_EMAIL, 3),
    EVENT(Notification.CATEGORY_EVENT, 4),
    PROMO(Notification.CATEGORY_PROMO, 5),
    ALARM(Notification.CATEGORY_ALARM, 6),
    PROGRESS(Notification.CATEGORY_PROGRESS, 7),
    SOCIAL(Notification.CATEGORY_SOCIAL, 8),
    ERROR(Notification.CATEGORY_ERROR, 9),
    TRANSPORT(Notification.CATEGORY_TRANSPORT, 10),
    SYSTEM(Notification.CATEGORY_SYSTEM, 11),
    SERVICE(Notification.CATEGORY_SERVICE, 12),
    RECOMMENDATION(Notification.CATEGORY_RECOMMENDATION, 13),
    STATUS(Notification.CATEGORY_STATUS, 14),
    REMINDER(Notification.CATEGORY_REMINDER, 15),
    NAVIGATION(Notification.CATEGORY_NAVIGATION, 16),
    /**
     * These constants are compile-time strings and are inlined, so naming categories from newer
     * API levels here does not touch the platform class at run time.
     */
    CAR_EMERGENCY(Notification.CATEGORY_CAR_EMERGENCY, 17),
    CAR_WARNING(Notification.CATEGORY_CAR_WARNING, 18),
    CAR_INFORMATION(Notification.CATEGORY_CAR_INFORMATION, 19),
    STOPWATCH(Notification.CATEGORY_STOPWATCH, 20),
    LOCATION_SHARING(Notification.CATEGORY_LOCATION_SHARING, 21),
    MISSED_CALL(Notification.CATEGORY_MISSED_CALL, 22),
    WORKOUT(Notification.CATEGORY_WORKOUT, 23),
}
