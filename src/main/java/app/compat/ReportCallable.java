package app.compat;

import java.io.File;
import java.util.concurrent.Callable;

/** Report-run start work: creates the controller's start marker file, when it has one. */
public final class ReportCallable implements Callable<Object> {
    public final CrashReportController controller;

    public ReportCallable(CrashReportController controller) {
        this.controller = controller;
    }

    @Override
    public Object call() throws Exception {
        SessionMarker marker = controller.startMarker;
        if (marker != null) {
            new File(marker.handle.directory, marker.fileName).createNewFile();
        }
        return null;
    }
}
