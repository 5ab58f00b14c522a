package app.compat;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import crashtransport.CrashTransport;

/**
 * The crash reporter: a report holds the app's version, the device and the stack trace of the
 * error; it goes out through the crash-report transport (files under crash-reports here).
 */
public class CrashReporterImpl implements CrashReporter {
    private final Context context;

    public CrashReporterImpl(Context context) {
        this.context = context;
    }

    /** Sends a test report, made by the secret command. */
    public void sendReport() {
        send(new RuntimeException("Test crash report sent by a secret command"));
    }

    public void send(Throwable error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        String report = "package: " + context.getPackageName()
                + "\ndevice: " + Build.MANUFACTURER + " " + Build.MODEL + ", API " + Build.VERSION.SDK_INT
                + "\ntime: " + System.currentTimeMillis() + "\n\n" + trace;
        try {
            File file = CrashTransport.send(new File(context.getFilesDir(), "crash-reports"), report);
            Log.i("CrashReporter", "Crash report sent: " + file);
        } catch (IOException e) {
            Log.e("CrashReporter", "Crash report not sent", e);
        }
    }
}
