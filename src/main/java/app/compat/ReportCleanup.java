/*
 * For kind 0, deletes the crash marker file from the controller's report directory.
 */
package app.compat;

import java.io.File;

/** After a report run, kind 0: removes the controller's crash marker file. */
public final class ReportCleanup implements Runnable {
    public final CrashReportController controller;
    public final int kind;

    public ReportCleanup(CrashReportController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        SessionMarker marker = controller.crashMarker;
        // Other kinds, or a controller with no crash marker, do nothing. A file that is already
        // gone makes delete return false without throwing.
        if (kind == 0 && marker != null) {
            new File(marker.handle.directory, marker.fileName).delete();
        }
    }
}
