/*
 * A static helper that logs player errors, with their stack trace, at error level under the tag
 * "PlayerLog".
 */
package app.compat;

import android.util.Log;

/** Player error log. */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("PlayerLog", message, error);
    }
}
