package app.compat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A crash-reporting session on the background worker: pending reports, the app spec flag, and the
 * send. No crash server is reached: a sent report moves to sentReports (the stand-in's end).
 */
public class ReportSession {
    public final BackgroundWorker worker;
    public SpecRef spec;
    public final List<String> pendingReports = new ArrayList<>();
    public final List<String> sentReports = new ArrayList<>();
    public long sessionStart;

    public ReportSession(BackgroundWorker worker) {
        this.worker = worker;
    }

    public void startSession() {
        sessionStart = System.currentTimeMillis();
    }

    public void ensureSpec(boolean force, ReportData reportData) {
        if (spec == null) {
            spec = new SpecRef();
        }
        spec.ref.set(true);
    }

    /** Sends the pending reports; the task holds the settled result they went out with. */
    public Task sendResult(Object value) {
        synchronized (pendingReports) {
            sentReports.addAll(pendingReports);
            pendingReports.clear();
        }
        return Tasks.forResult(value);
    }
}
