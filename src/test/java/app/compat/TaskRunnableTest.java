/*
 * TaskRunnable(target, kind, payload).run() uses the integer kind to choose what to do with the
 * target and payload. Each test runs one kind at a time through the run helper, and the effects go
 * into the shared got list or are checked on the targets. The areas covered are task queues, value
 * providers, player and renderer events, worker futures and deferred callbacks. Many assertions
 * read got by index or as a whole list, so the order of the runs within a test matters.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobService;
import android.os.*;
import android.os.Process;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.work.*;
import androidx.work.ListenableWorker.Result;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Each test gets a fresh list, because JUnit builds a new instance for every test method.
     */
    private final List<Object> got = new ArrayList<>();

    private static android.content.Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    private static void run(Object target, int kind, Object payload) {
        // Runs on the calling thread, so any effect that does not need a looper is visible as soon
        // as run returns.
        new TaskRunnable(target, kind, payload).run();
    }

    @Test
    public void queuesAndExecutorsRunTheirPayloads() throws Exception {
        List<Runnable> pending = new ArrayList<>();
        TaskQueue queue = new TaskQueue(pending::add);
        // The queue hands each task to pending; the first task throws, and the second still runs,
        // so a failing task does not block the ones after it.
        queue.execute(() -> { throw new IllegalStateException(); });
        queue.execute(() -> got.add("second"));
        assertThrows(IllegalStateException.class, pending.remove(0)::run);
        pending.remove(0).run();
        assertEquals(List.of("second"), got);

        // With capacity 1, kind 9 enqueues the payload and drains it at once; once the queue is
        // filled by hand, kind 9 fails with this message.
        SerialRunner runner = new SerialRunner(new ArrayBlockingQueue<>(1));
        run(runner, 9, (Runnable) () -> got.add("drained"));
        assertEquals("drained", got.get(1));
        runner.queue.add(() -> { });
        assertEquals("cannot enqueue any more runnables", assertThrows(IllegalStateException.class, () -> run(runner, 9, (Runnable) () -> { })).getMessage());

        // The thread factory gives each new thread priority 10; join makes sure the priority is
        // recorded before it is read at index 2.
        Thread t = new PriorityThreadFactory(10, StrictMode.ThreadPolicy.LAX).newThread(() -> got.add(Process.getThreadPriority(Process.myTid())));
        t.start();
        t.join();
        assertEquals(10, got.get(2));

        TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), failed = new TaskCompletionSource<>();
        // Kind 8 runs the Callable and completes the source with its value 5; the IOException
        // becomes the task's exception instead.
        run((Callable<Object>) () -> 5, 8, ok);
        run((Callable<Object>) () -> { throw new java.io.IOException("x"); }, 8, failed);
        assertEquals(5, ok.getTask().getResult());
        assertEquals("x", failed.getTask().getException().getMessage());
    }

    @Test
    public void providersArePublishedOnceOrHeldUntilValuesExist() {
        DeferredProvider deferred = new DeferredProvider(got::add);
        ValueProvider provider = () -> "v";
        // Kind 2 installs the provider as the delegate and hands it to the consumer once; a second
        // run throws.
        run(deferred, 2, provider);
        assertSame(provider, deferred.delegate);
        assertEquals(List.of(provider), got);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(deferred, 2, provider));
        assertEquals("provide() can be called only once.", e.getMessage());

        LazyValueSet set = new LazyValueSet();
        // While values is null, kind 3 only holds the provider in pendingProviders; once a set
        // exists, the provider's value "v" is added to it.
        run(set, 3, provider);
        assertTrue(set.pendingProviders.contains(provider));
        set.values = new HashSet<>();
        run(set, 3, provider);
        assertEquals(Set.of("v"), set.values);
    }

    @Test
    public void rendererEventsReachThePlayer() {
        PlayerController player = new PlayerController(null);
        player.eventCollector.listeners.listeners.add((id, ev) -> got.add(id));
        player.listeners.listeners.add((id, ev) -> got.add(((FrameSizeEvent) ev).size.width));
        // The dispatcher posts through a main-looper Handler, so the looper is idled before got is
        // read.
        RendererEventDispatcher dispatcher = new RendererEventDispatcher(new Handler(Looper.getMainLooper()), new PlayerComponentListener(player));
        run(dispatcher, 1, "dec");
        run(dispatcher, 22, new Exception());
        run(dispatcher, 23, "dec");
        run(dispatcher, 21, new FrameSize(640, 480));
        run(new SinkListener(new AudioOutputRenderer(dispatcher)), 7, new AudioTrackConfig(44100, 2));
        run(new SinkListener(new AudioOutputRenderer(new RendererEventDispatcher(null, null))), 7, null);
        shadowOf(Looper.getMainLooper()).idle();
        // 640 is the width passed with kind 21, read through the player's own listener; the other
        // entries are event ids recorded by the collector's listener.
        assertEquals(List.of(1012, 1030, 1019, 640, 1), got);
    }

    @Test
    public void playbackInfoAppliesOnceAckedAndMessagesAreMarkedProcessed() {
        PeriodId period = new PeriodId("p", -1);
        PlayerController player = new PlayerController(new PlaybackState(MediaTimeline.EMPTY, period, 0, 0));
        player.listeners.listeners.add((id, ev) -> got.add(id + ":" + ev));
        // With 3 acknowledgements pending, an update carrying 2 is not applied, so no listener
        // hears anything.
        player.pendingOperationAcks = 3;
        CompositeTimeline timeline = new CompositeTimeline(new MediaTimeline(new Object[] {"p"}, new long[] {10_000_000}));
        PlaybackStateUpdate update = new PlaybackStateUpdate(new PlaybackState(timeline, period, 0, 2_000_000), 2);
        update.hasPositionDiscontinuity = true;
        run(player, 10, update);
        assertTrue(got.isEmpty());
        player.mediaSourceHolders.add(new SourceHolderSnapshot());
        update.operationAcks = 1;
        // Acknowledging 1 more applies the update: listeners receive event 0 with the timeline and
        // event 11, and the one holder takes the timeline's first child.
        run(player, 10, update);
        assertEquals(List.of("0:" + timeline, "11:12000000"), got);
        assertSame(timeline.timelines[0], player.mediaSourceHolders.get(0).timeline);
        player.pendingOperationAcks = 1;
        player.mediaSourceHolders.clear();
        // With one acknowledgement pending and no holder for the timeline's child, applying throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(player, 10, update));

        TargetedMessage message = new TargetedMessage((type, payload) -> got.add(type + ":" + payload), 4, "m");
        // Kind 11 delivers the message type and payload to its target and then marks the message
        // processed and delivered.
        run(null, 11, message);
        assertEquals("4:m", got.get(2));
        assertTrue(message.isProcessed && message.isDelivered);
        TargetedMessage failing = new TargetedMessage((type, payload) -> { throw new ExoPlaybackException("bad"); }, 1, null);
        // A target that throws ExoPlaybackException makes run throw a RuntimeException, and the
        // message is still marked processed.
        assertThrows(RuntimeException.class, () -> run(null, 11, failing));
        assertTrue(failing.isProcessed);
    }

    @Test
    public void workerFuturesFollowConstraintsAndCancellation() throws Exception {
        ConstraintTrackingWorker unmet = worker(), met = worker(), started = worker();
        Future<?> unmetResult = unmet.startWork(), metResult = met.startWork();
        // Once its constraints are reported unmet, the worker's result is retry, even though the
        // inner future given by kind 5 succeeds; the met worker passes that success on.
        unmet.onAllConstraintsNotMet(List.of());
        SettableFuture<Object> inner = SettableFuture.create();
        run(unmet, 5, inner);
        run(met, 5, inner);
        inner.set(Result.success());
        assertEquals(Result.retry(), unmetResult.get());
        assertEquals(Result.success(), metResult.get());

        SettableFuture<Object> cancelled = SettableFuture.create(), live = SettableFuture.create(), a = SettableFuture.create(),
                b = SettableFuture.create(), c = SettableFuture.create(), d = SettableFuture.create();
        cancelled.cancel(true);
        // Kinds 26 and 27 cancel their payload when the watched future is already cancelled, and
        // leave it pending while the watched future is live.
        run(new WorkRunner(cancelled, worker()), 26, a);
        run(new WorkRunner(live, started), 26, b);
        run(new StateWaiter(cancelled), 27, c);
        run(new StateWaiter(live), 27, d);
        assertTrue(a.isCancelled() && c.isCancelled());
        assertFalse(b.isDone() || d.isDone());
        started.onAllConstraintsNotMet(List.of());
        // The inner future is already successful; the started worker still ends in retry because
        // its constraints are unmet, and that result reaches b through the WorkRunner.
        run(started, 5, inner);
        assertEquals(Result.retry(), b.get());
    }

    private static ConstraintTrackingWorker worker() {
        // Each worker gets a random id, empty input data, no tags and run attempt 1.
        return new ConstraintTrackingWorker(ctx(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(), 1, r -> { }, null, null, null, null));
    }

    @Test
    public void deferredCallsReachTheirTargets() throws Exception {
        // Kind 4 gives the snapshot to each listener in the list, so "s" is recorded twice.
        run(List.of((SnapshotListener) got::add, (SnapshotListener) got::add), 4, new StateSnapshot("s"));
        JobService service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(service, 12, null);
        // Kind 12 finishes the job without asking for it to be rescheduled.
        assertTrue(shadowOf(service).getIsJobFinished() && !shadowOf(service).getIsRescheduleNeeded());
        CallResult result = new CallResult();
        UpdateEvent update = new UpdateEvent();
        AdapterEvent event = new AdapterEvent();
        ScrollRequest request = new ScrollRequest();
        run(new PendingCall(new TaskRunnable((CallResultListener) got::add, 13, null)), 13, result);
        run((ValueComputer) () -> 7, 14, (IntResultCallback) got::add);
        run((NotificationObserver) got::add, 25, update);
        run(new ConsumerAdapter(got::add), 18, event);
        // The lambda records the mode only when it receives this very request object, so the 3 in
        // got comes from kind 19.
        run(new ScrollOwner((r, mode) -> got.add(r == request ? mode : r)), 19, request);
        assertEquals(List.of("s", "s", result, 7, update, event, 3), got);

        long now = SystemClock.uptimeMillis();
        run(null, 15, ctx());
        // Kind 15 schedules a main-looper task 5 to 6 seconds ahead; idling for that delay
        // completes the profile verifier's status future.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - now;
        assertTrue(delay >= 5000 && delay < 6000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(delay));
        assertTrue(androidx.profileinstaller.ProfileVerifier.getCompilationStatusAsync().isDone());

        CountDownLatch latch = new CountDownLatch(2);
        TransportHost.initialize(ctx());
        // Kind 16 counts the latch down whether or not a transport is given, and the upload it
        // forces is queued at HIGHEST priority.
        run(new ForcedSendTask(TransportHost.getInstance().forDestination("cct").getTransport("crash", null, null)), 16, latch);
        run(new ForcedSendTask(null), 16, latch);
        assertEquals(0, latch.getCount());
        assertEquals(SendPriority.HIGHEST, TransportHost.getInstance().uploader.uploads.get(0).priority);

        TextView v = new TextView(ctx());
        run(v, 17, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, v.getTypeface());
        int stamp = 0x7f000001, cleared = 0x7f000002;
        v.setTag(cleared, "old");
        // Kind 24 stores a Long time under the stamp id and clears the other tag; with both ids at
        // -1, the second run leaves both tags as they were.
        run(new ViewTagger(stamp, cleared), 24, new View[] {v});
        Object time = v.getTag(stamp);
        assertTrue(time instanceof Long);
        assertNull(v.getTag(cleared));
        v.setTag(cleared, "kept");
        run(new ViewTagger(-1, -1), 24, new View[] {v});
        assertEquals(List.of(time, "kept"), List.of(v.getTag(stamp), v.getTag(cleared)));
    }
}
