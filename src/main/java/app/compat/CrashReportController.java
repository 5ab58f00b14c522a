/*
 * Coordinates crash-report submission on a single background worker. The constructor stores the
 * injected collaborators and builds the BackgroundWorker from a completed null Task, a lock and a
 * thread-local flag marking its thread. It then hands the worker to the executor inside an
 * IndexedRunnable. submitReports must run on that worker thread: it creates the crash marker file,
 * queues a ReportCallable and starts the session. It then either fails when settings disable
 * collection, or makes sure the session has a spec and sends the stored result.
 */
package app.compat;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashReportController {
    public final Context context;
    public final Logger logger;
    public final IdProvider idProvider;
    public final SettingsSource settings;
    public final Scheduler taskRunner;
    public final EventSink eventSink;
    public final ReportFileStore requestHandle;
    public final ExecutorService workerExecutor;
    public final SpecSource spec;
    public final RetryPolicy policy;
    public final BackgroundWorker worker;
    /**
     * Wall-clock time in epoch milliseconds at the moment the controller was built.
     */
    public final long startTime;
    public final ReportStore reportStore;
    /**
     * Not set by the constructor; submitReports dereferences session and crashMarker, so both must
     * be assigned before it is called.
     */
    public ReportSession session;
    public SessionMarker startMarker;
    public SessionMarker crashMarker;

    public CrashReportController(AppContextHolder overridable, Logger logger, IdProvider idProvider, SettingsSource settingsSource, EventProxy scheduler, EventProxy eventSink, ReportFileStore requestHandle, ExecutorService executorService, SpecSource specSource, RetryPolicy propertyReplacementRetryPolicy) {
        this.settings = settingsSource;

        overridable.init();
        this.context = overridable.context;

        this.logger = logger;
        this.idProvider = idProvider;
        this.taskRunner = scheduler;
        this.eventSink = eventSink;
        this.workerExecutor = executorService;
        this.requestHandle = requestHandle;
        BackgroundWorker backgroundWorker = new BackgroundWorker();
        backgroundWorker.lastTask = Tasks.forResult(null);
        backgroundWorker.lock = new Object();
        backgroundWorker.workerFlag = new ThreadLocal<>();
        backgroundWorker.executor = executorService;
        executorService.execute(new IndexedRunnable(6, backgroundWorker));
        this.worker = backgroundWorker;
        this.spec = specSource;
        this.policy = propertyReplacementRetryPolicy;
        this.startTime = System.currentTimeMillis();
        this.reportStore = new ReportStore(11);
    }

    public static Task submitReports(CrashReportController controller, ReportData reportData) {
        BackgroundWorker backgroundWorker = controller.worker;
        // This check sits outside the try block, so a call from another thread throws
        // IllegalStateException to the caller instead of yielding a failed Task, and no cleanup is
        // queued.
        if (!Boolean.TRUE.equals(((ThreadLocal) backgroundWorker.workerFlag).get())) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }

        SessionMarker crashMarker = controller.crashMarker;
        try {
            ReportFileStore handle = crashMarker.handle;
            // createNewFile leaves an existing marker untouched and returns false; an IOException
            // is ignored and submission carries on.
            new File(handle.directory, crashMarker.fileName).createNewFile();
        } catch (IOException unused) {
        }

        Log.isLoggable("FirebaseCrashlytics", 2);
        Task task;
        try {
            controller.taskRunner.submit(new ReportCallable(controller));
            controller.session.startSession();
            SettingsGroup settingsGroup = reportData.getSettings();
            // When collection is disabled the result is never sent; the caller gets a Task already
            // failed with this RuntimeException, and cleanup still runs.
            if (!settingsGroup.settings.enabled) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                task = Tasks.forException(new RuntimeException("Collection of crash reports disabled in Crashlytics settings."));
            } else {
                ReportSession session = controller.session;
                BackgroundWorker sessionWorker = session.worker;
                // Unlike the first check, this one is inside the try, so failing it ends up as a
                // failed Task rather than a thrown exception.
                if (!Boolean.TRUE.equals(((ThreadLocal) sessionWorker.workerFlag).get())) {
                    throw new IllegalStateException("Not running on background worker thread as intended.");
                }
                SpecRef specRef = session.spec;
                // The spec is ensured again when none is present or its flag reads false; a
                // present spec whose flag is true is reused as is.
                if (specRef == null || !specRef.ref.get()) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    try {
                        session.ensureSpec(true, reportData);
                        Log.isLoggable("FirebaseCrashlytics", 2);
                    } catch (Exception e) {
                        // a failure here does not stop the result from being sent
                    }
                }
                AtomicReference atomicReference = (AtomicReference) reportData.resultRef;
                // If the reference holds null, the resulting NullPointerException is caught below
                // and returned as a failed Task.
                task = controller.session.sendResult(((SettledValue) atomicReference.get()).value);
            }
        } catch (Exception e2) {
            // Any exception from the steps above reaches the caller through the returned Task
            // rather than being thrown.
            task = Tasks.forException(e2);
        } finally {
            // Runs on success and failure alike, including the disabled-settings path.
            backgroundWorker.cleanUp(new ReportCleanup(controller, 0));
        }
        return task;
    }

}
