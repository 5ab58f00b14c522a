package app.compat;

import android.util.Log;

/** Logs caught, non-fatal errors. */
public final class CrashLogger {
    private CrashLogger() {
    }

    public static void logException(Throwable error) {
        Log.e("CrashLogger", "non-fatal", error);
    }
}
