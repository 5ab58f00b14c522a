/*
 * Wraps the private "usage_stats" preferences file and can wipe every entry in it.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/** The app-usage statistics, in the "usage_stats" preferences. */
public class UsageStatsRepositoryImpl implements UsageStatsRepository {
    public final SharedPreferences preferences;

    public UsageStatsRepositoryImpl(Context context) {
        preferences = context.getSharedPreferences("usage_stats", Context.MODE_PRIVATE);
    }

    public void reset() {
        // clear() drops every key in that file, and apply() saves it in the background.
        preferences.edit().clear().apply();
    }
}
