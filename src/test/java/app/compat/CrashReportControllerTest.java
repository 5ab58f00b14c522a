/*
 * Runs CrashReportController under Robolectric with one single-thread executor serving as both its
 * worker and its event executor. It checks that submitReports refuses to run off that worker,
 * sends pending reports when settings enable collection, and fails with a fixed message when they
 * don't.
 */
package app.compat;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Task;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class CrashReportControllerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * The same executor is passed to EventProxy and to the controller, so code submitted here runs
     * on the controller's worker thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private CrashReportController controller() {
        EventProxy events = new EventProxy(executor);
        // The report store is rooted in the temporary folder, so the crash_marker file checked at
        // the end lives there.
        return new CrashReportController(new AppContextHolder(RuntimeEnvironment.getApplication()), null, null, null,
                events, events, new ReportFileStore(dir.getRoot()), executor, null, null);
    }

    @Test
    public void reportsAreSentOnTheWorkerOnlyWhenCollectionIsEnabled() throws Exception {
        long before = System.currentTimeMillis();
        CrashReportController controller = controller();
        assertSame(RuntimeEnvironment.getApplication(), controller.context);
        assertTrue(controller.startTime >= before);
        controller.crashMarker = new SessionMarker(controller.requestHandle, "crash_marker");
        controller.session = new ReportSession(controller.worker);
        controller.session.pendingReports.add("report-1");
        ReportData enabled = new ReportData(new SettingsGroup(true), "settings");
        // Called from the test thread, not the worker, so submitReports must throw instead of
        // sending.
        assertThrows(IllegalStateException.class, () -> CrashReportController.submitReports(controller, enabled));

        // get() waits until the call has run on the worker and returns the Task it produced. With
        // collection enabled, that Task carries the settings string.
        Task sent = executor.submit(() -> CrashReportController.submitReports(controller, enabled)).get();
        assertEquals("settings", sent.getResult());
        assertEquals(List.of("report-1"), controller.session.sentReports);
        assertTrue(controller.session.spec.ref.get());

        Task disabled = executor.submit(() -> CrashReportController.submitReports(controller,
                new ReportData(new SettingsGroup(false), "settings"))).get();
        // With collection disabled, the Task fails instead of sending, and carries this exact
        // message.
        assertEquals("Collection of crash reports disabled in Crashlytics settings.", disabled.getException().getMessage());
        // The executor has one thread and runs tasks in order, so waiting on an empty task means
        // any cleanup already queued by the disabled call has finished before the marker file is
        // checked.
        executor.submit(() -> null).get();
        assertFalse(new File(dir.getRoot(), "crash_marker").exists());
    }
}
