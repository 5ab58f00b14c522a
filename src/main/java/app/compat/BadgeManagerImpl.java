package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/** The notification badges, counts by package in the "badges" preferences. */
public class BadgeManagerImpl implements BadgeManager {
    public final SharedPreferences preferences;

    public BadgeManagerImpl(Context context) {
        preferences = context.getSharedPreferences("badges", Context.MODE_PRIVATE);
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
