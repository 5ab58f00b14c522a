package app.compat;

import android.os.Process;

/** The process name from API 33 on. */
public final class Api33Helper {
    private Api33Helper() {
    }

    public static String apply() {
        return Process.myProcessName();
    }
}
