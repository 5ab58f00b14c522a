/*
 * Reports a failure in two ways. It writes the failure with its stack trace to the error log, then
 * shows the user a long toast.
 */
package app.compat;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/** Reports errors: logs them and tells the user. */
public class ErrorReporterImpl implements ErrorReporter {
    private final Context context;

    public ErrorReporterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void report(Throwable error, Object extra) {
        // String.valueOf turns a null extra into the text "null" instead of failing.
        Log.e("ErrorReporter", String.valueOf(extra), error);
        // When the throwable has no message, its toString is shown instead, so the toast always
        // has text.
        Toast.makeText(context, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
    }
}
