/*
 * A singleton that writes debug-level messages to Logcat under the tag Sesame.
 */
package app.compat;

import android.util.Log;

/** The Sesame integration's debug log. */
public final class SesameLog {
    public static final SesameLog INSTANCE = new SesameLog();

    private SesameLog() {
    }

    public void debug(String message) {
        Log.d("Sesame", message);
    }
}
