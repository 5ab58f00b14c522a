package app.compat;

import android.util.Log;

/** Logging of the media code. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String message) {
        Log.e("Media", message);
    }
}
