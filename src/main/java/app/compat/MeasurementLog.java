/*
 * Holds one error channel and one warning channel, and wraps plain strings as log arguments.
 */
package app.compat;

import android.util.Log;

/** The measurement log's levels. */
public final class MeasurementLog {
    public final LogChannel errors = new LogChannel(Log.ERROR);
    public final LogChannel warnings = new LogChannel(Log.WARN);

    public static LogArg wrap(String value) {
        return new LogArg(value);
    }
}
