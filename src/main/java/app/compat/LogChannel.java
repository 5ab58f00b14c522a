/*
 * A log level that records each line in memory and also prints it under the "Measurement" tag at
 * its priority.
 */
package app.compat;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One level of the measurement log; keeps the lines it wrote. */
public final class LogChannel {
    public final int priority;
    /**
     * A copy-on-write list lets readers walk the lines while other threads add to them.
     */
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public LogChannel(int priority) {
        this.priority = priority;
    }

    /**
     * A line is kept before it is printed.
     */
    private void write(String line) {
        lines.add(line);
        Log.println(priority, "Measurement", line);
    }

    public void report(String message, Throwable throwable) {
        write(message + ": " + throwable);
    }

    public void logPair(LogArg first, LogArg second, String message) {
        // The message comes first even though it is the last parameter. For example, logPair(a, b,
        // "x") writes "x: a, b".
        write(message + ": " + first + ", " + second);
    }

    public void logTriple(String message, LogArg first, LogArg second, LogArg third) {
        write(message + ": " + first + ", " + second + ", " + third);
    }
}
