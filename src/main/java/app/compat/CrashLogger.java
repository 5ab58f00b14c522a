package app.compat;

import android.util.Log;

/** Logs errors that were caught and handled. */
public final class CrashLogger {
    private CrashLogger() {
    }

    public static void logException(Throwable error) {
        Log.e("Launcher", "Caught error", error);
    }
}
