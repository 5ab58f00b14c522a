package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/** The lock-screen helper, with its own "lock_screen" preferences. */
public class LockScreenHelperImpl implements LockScreenHelper {
    public final SharedPreferences preferences;

    public LockScreenHelperImpl(Context context) {
        preferences = context.getSharedPreferences("lock_screen", Context.MODE_PRIVATE);
    }
}
