package app.compat;

import android.util.Log;

/** Errors the program survives: logged, and the work goes on. */
public final class CrashLogger {
    private CrashLogger() {
    }

    public static void logException(Throwable error) {
        Log.e("CrashLogger", "non-fatal", error);
    }

    /** Fails with IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
