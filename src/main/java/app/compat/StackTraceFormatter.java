/*
 * Renders an error's full stack trace, causes included, into a trimmed StringBuilder; the last two
 * arguments are ignored.
 */
package app.compat;

import java.io.PrintWriter;
import java.io.StringWriter;

/** The stack trace of an error as text. */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    public static StringBuilder format(Throwable error, Object unused, int mask) {
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        // trim drops the trailing line break that printStackTrace writes.
        return new StringBuilder(writer.toString().trim());
    }
}
