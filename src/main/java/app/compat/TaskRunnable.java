/*
 * Packs many unrelated deferred actions into one Runnable: a kind code picks the branch in run,
 * and the untyped target and payload are cast to whatever that branch expects. Callers supply a
 * kind, target and payload, or a runnable and a TaskQueue, which gives kind 20; run then calls
 * into players, work futures, views, job services or queues. A mismatch between kind and the real
 * classes of target or payload fails with ClassCastException only when run executes. Kinds outside
 * 0 to 26 all land in the final branch. A few branches live in private helpers, one of which reads
 * worker fields through reflection.
 */
package app.compat;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run; nothing checks it against the types of target and payload, so a
     * wrong pairing surfaces only when run executes.
     */
    public final int kind;
    /**
     * Receiver of the action for most kinds; for kind 8 it is the Callable itself and for kind 4 a
     * list of listeners.
     */
    public final Object target;
    /**
     * Argument of the action; for kinds 0 and 20 it is the runnable to execute.
     */
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for kind 20: runs r and then lets the queue move to its next task, the same
     * behaviour as kind 0.
     */
    public TaskRunnable(Runnable r, TaskQueue releaser) {
        this.kind = 20;
        this.payload = r;
        this.target = releaser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            Runnable runnable = (Runnable) this.payload;
            TaskQueue releaser = (TaskQueue) this.target;
            // The finally block makes scheduleNext happen even when the task throws, so one
            // failing task cannot stall the queue behind it; the exception still propagates
            // afterwards.
            try {
                runnable.run();
            } finally {
                releaser.scheduleNext();
            }
        } else if (i == 1) {
            RendererEventDispatcher gravity = (RendererEventDispatcher) this.target;
            String flags = (String) this.payload;
            // Reaches the player's event collector through the dispatcher's listener and stamps
            // the event with the collector's current event time.
            PlaybackEventCollector callback = gravity.listener.kind.eventCollector;
            PlaybackEventTime player = callback.currentEventTime();
            callback.sendEvent(player, 1012, new NamedEventNotifier(player, flags, 27));
        } else if (i == 2) {
            DeferredProvider deferred = (DeferredProvider) this.target;
            ValueProvider queue = (ValueProvider) this.payload;
            // The delegate stays EMPTY_PROVIDER until the first provide; a second call sees the
            // real provider and throws instead of replacing it.
            if (deferred.delegate != DeferredProvider.EMPTY_PROVIDER) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            DeferredCallback listeners = null;
            // Swapping handler and delegate under the object's lock keeps another thread from
            // seeing one write without the other; the handler is then called outside the lock so
            // its work does not hold the monitor.
            synchronized (deferred) {
                DeferredCallback pending = deferred.handler;
                deferred.handler = null;
                deferred.delegate = queue;
                listeners = pending;
            }
            listeners.handle(queue);
        } else if (i == 3) {
            addPending();
        } else if (i == 4) {
            StateSnapshot p = (StateSnapshot) this.payload;
            // Each listener in list order receives the same snapshot value; a throwing listener
            // stops delivery to the ones after it.
            for (SnapshotListener listener : (List<SnapshotListener>) this.target) {
                listener.onSnapshot(p.value);
            }
        } else if (i == 5) {
            runConstraintCallback();
        } else if (i == 6) {
            PriorityThreadFactory task = (PriorityThreadFactory) this.target;
            // Priority and StrictMode policy are applied to the thread executing this run before
            // the wrapped task starts; a null policy leaves the thread's current policy in place.
            android.os.Process.setThreadPriority(task.priority);
            StrictMode.ThreadPolicy threadPolicy = task.threadPolicy;
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            ((Runnable) this.payload).run();
        } else if (i == 7) {
            SinkListener holder = (SinkListener) this.target;
            AudioOutputRenderer provider = (AudioOutputRenderer) holder.payload;
            RendererEventDispatcher dispatcher = provider.eventDispatcher;
            Handler handler = dispatcher.handler;
            // With no handler the audio track event is dropped rather than delivered on the
            // calling thread.
            if (handler != null) {
                handler.post(new DispatchedEvent(dispatcher, (AudioTrackConfig) this.payload, 1));
            }
        } else if (i == 8) {
            Callable callable = (Callable) this.target;
            TaskCompletionSource<Object> node = (TaskCompletionSource<Object>) this.payload;
            // Any Exception from the callable completes the task with failure instead of escaping
            // run; Errors are not caught here.
            try {
                Object result = callable.call();
                node.setResult(result);
            } catch (Exception exception) {
                node.setException(exception);
            }
        } else if (i == 9) {
            SerialRunner coordinator = (SerialRunner) this.target;
            // offer returns false when the queue refuses the item, for example a bounded queue at
            // capacity; then no drain is scheduled and the exception reports it.
            if (coordinator.queue.offer((Runnable) this.payload)) {
                coordinator.scheduleDrain();
            } else {
                throw new IllegalStateException("cannot enqueue any more runnables");
            }
        } else if (i == 10) {
            PlaybackStateUpdate result2 = (PlaybackStateUpdate) this.payload;
            PlayerController mediaPeriodHolder = (PlayerController) this.target;
            // pendingOperationAcks counts operations not yet acknowledged; e.g. 3 pending and an
            // update acknowledging 2 leaves 1, so only the pending flags are recorded, and a later
            // update acknowledging 1 reaches 0 and is applied.
            int oldPeriodIndex = mediaPeriodHolder.pendingOperationAcks;
            int newPeriodIndex = oldPeriodIndex - result2.operationAcks;
            mediaPeriodHolder.pendingOperationAcks = newPeriodIndex;
            if (result2.hasPositionDiscontinuity) {
                mediaPeriodHolder.pendingDiscontinuityReason = result2.discontinuityReason;
                mediaPeriodHolder.pendingDiscontinuity = true;
            }
            if (result2.hasPlayWhenReadyChangeReason) {
                mediaPeriodHolder.pendingPlayWhenReadyChangeReason = result2.playWhenReadyChangeReason;
            }
            // only apply the update once every pending operation has been acknowledged
            if (newPeriodIndex == 0) {
                MediaTimeline updatedTimeline = result2.playbackState.timeline;
                // A switch from a non-empty to an empty timeline clears the masking position,
                // setting index -1 and position 0.
                if (!mediaPeriodHolder.playbackState.timeline.isEmpty() && updatedTimeline.isEmpty()) {
                    mediaPeriodHolder.maskingWindowIndex = -1;
                    mediaPeriodHolder.maskingWindowPositionMs = 0L;
                }
                if (!updatedTimeline.isEmpty()) {
                    CompositeTimeline timeline = (CompositeTimeline) updatedTimeline;
                    List timelines = Arrays.asList(timeline.timelines);
                    // The composite must hold exactly one child timeline per media source holder,
                    // because children are copied to holders by index.
                    CrashLogger.checkState(timelines.size() == mediaPeriodHolder.mediaSourceHolders.size());
                    for (int i3 = 0; i3 < timelines.size(); i3++) {
                        mediaPeriodHolder.mediaSourceHolders.get(i3).timeline = (MediaTimeline) timelines.get(i3);
                    }
                }
                long newTimeline;
                boolean positionDiscontinuity = true;
                if (mediaPeriodHolder.pendingDiscontinuity) {
                    // No discontinuity is reported when the period is unchanged and the new
                    // discontinuity start equals the current position.
                    if (result2.playbackState.periodId.equals(mediaPeriodHolder.playbackState.periodId) && result2.playbackState.discontinuityStartPositionUs == mediaPeriodHolder.playbackState.positionUs) {
                        positionDiscontinuity = false;
                    }
                    if (positionDiscontinuity) {
                        if (!updatedTimeline.isEmpty() && !result2.playbackState.periodId.isAd()) {
                            PlaybackState mediaPeriodId = result2.playbackState;
                            PeriodId period = mediaPeriodId.periodId;
                            long j = mediaPeriodId.discontinuityStartPositionUs;
                            TimelinePeriod timelinePeriod = mediaPeriodHolder.period;
                            updatedTimeline.getPeriodByUid(period.periodUid, timelinePeriod);
                            // Converts the period-relative start to a window position, e.g. a
                            // start of 2,000,000 µs in a period that begins 500,000 µs into its
                            // window gives 2,500,000 µs.
                            newTimeline = j + timelinePeriod.positionInWindowUs;
                        } else {
                            // Ads and empty timelines use the discontinuity start as it is,
                            // without the window offset.
                            newTimeline = result2.playbackState.discontinuityStartPositionUs;
                        }
                    } else {
                        // This constant is passed as the position whenever no discontinuity will
                        // be reported.
                        newTimeline = -9223372036854775807L;
                    }
                } else {
                    newTimeline = -9223372036854775807L;
                    positionDiscontinuity = false;
                }
                // The flag is cleared before updatePlaybackInfo so a reported discontinuity is
                // consumed by this one update.
                mediaPeriodHolder.pendingDiscontinuity = false;
                mediaPeriodHolder.updatePlaybackInfo(result2.playbackState, 1, mediaPeriodHolder.pendingPlayWhenReadyChangeReason, positionDiscontinuity, mediaPeriodHolder.pendingDiscontinuityReason, newTimeline);
            }
        } else if (i == 11) {
            deliverMessage();
        } else if (i == 12) {
            JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
            // Passing false tells JobScheduler not to reschedule this job.
            jobInfoSchedulerService.jobFinished((JobParameters) this.payload, false);
        } else if (i == 13) {
            ((CallResultListener) ((PendingCall) this.target).kind.target).onResult((CallResult) this.payload);
        } else if (i == 14) {
            // The value is computed on the thread running this task and handed straight to the
            // callback.
            int tf = ((ValueComputer) this.target).computeValue();
            ((IntResultCallback) this.payload).onResult(tf);
        } else if (i == 15) {
            // Handler.createAsync exists from API 28, so older releases fall back to a regular
            // main-looper handler.
            Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
            // run the task after five seconds plus a random jitter of up to one second
            int delayMs = new Random().nextInt(Math.max(1000, 1));
            // With a 1000 ms bound the final delay lies between 5000 and 5999 ms.
            handler.postDelayed(new ContextTask((Context) this.payload, 1), delayMs + 5000);
        } else if (i == 16) {
            ForcedSendTask transformer = (ForcedSendTask) this.target;
            // The upload is requested at SendPriority.HIGHEST for the transport's context;
            // exceptions are caught so a failed upload still reaches the countDown below.
            try {
                LogTransport transport = transformer.transport;
                SendPriority scheduler = SendPriority.HIGHEST;
                if (transport instanceof LogTransport) {
                    LogTransport transportHandle = transport;
                    DeliveryContext b = transportHandle.transportContext.withPriority(scheduler);
                    TransportHost.getInstance().uploader.upload(b, 1);
                } else if (Log.isLoggable(LogTags.getTag("ForcedSender"), 5)) {
                    new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                }
            } catch (Exception e) {
            }
            ((CountDownLatch) this.payload).countDown();
        } else if (i == 17) {
            TextView textView = (TextView) this.target;
            Typeface typeface = (Typeface) this.payload;
            textView.setTypeface(typeface);
        } else if (i == 18) {
            ConsumerAdapter adapter = (ConsumerAdapter) this.target;
            adapter.consumer.accept((AdapterEvent) this.payload);
        } else if (i == 19) {
            ScrollOwner holder2 = (ScrollOwner) this.target;
            ScrollRequest request = (ScrollRequest) this.payload;
            ScrollHelper scrollHelper = (ScrollHelper) holder2.helper;
            scrollHelper.submit(request, 3);
        } else if (i == 20) {
            Runnable r = (Runnable) this.payload;
            TaskQueue releaser2 = (TaskQueue) this.target;
            try {
                // Same run-then-release sequence as kind 0.
                r.run();
            } finally {
                releaser2.scheduleNext();
            }
        } else if (i == 21) {
            RendererEventDispatcher gravity2 = (RendererEventDispatcher) this.target;
            PlayerController mediaPlayer = gravity2.listener.kind;
            FrameSizeEvent event = new FrameSizeEvent((FrameSize) this.payload);
            // The frame size is wrapped in an event and sent to the player's listeners under event
            // id 25.
            mediaPlayer.listeners.sendEvent(25, event);
        } else if (i == 22) {
            RendererEventDispatcher gravity3 = (RendererEventDispatcher) this.target;
            Exception error = (Exception) this.payload;
            PlaybackEventCollector callback2 = gravity3.listener.kind.eventCollector;
            PlaybackEventTime player2 = callback2.currentEventTime();
            callback2.sendEvent(player2, 1030, new ValueEventNotifier(player2, error, 20));
        } else if (i == 23) {
            String flags2 = (String) this.payload;
            RendererEventDispatcher gravity4 = (RendererEventDispatcher) this.target;
            PlaybackEventCollector callback3 = gravity4.listener.kind.eventCollector;
            PlaybackEventTime player3 = callback3.currentEventTime();
            callback3.sendEvent(player3, 1019, new ValueEventNotifier(player3, flags2, 28));
        } else if (i == 24) {
            ViewTagger transformer2 = (ViewTagger) this.target;
            int i6 = transformer2.timestampTagId;
            View[] oldHosts = (View[]) this.payload;
            // A tag id of -1 switches this step off; otherwise every view gets the current
            // System.nanoTime value under the timestamp tag.
            if (i6 != -1) {
                for (View oldHost : oldHosts) {
                    oldHost.setTag(transformer2.timestampTagId, Long.valueOf(System.nanoTime()));
                }
            }
            int i7 = transformer2.clearedTagId;
            // When clearedTagId is set, the same views have that tag reset to null after the
            // timestamps are written.
            if (i7 != -1) {
                int length = oldHosts.length;
                int index = 0;
                while (index < length) {
                    View oldHost2 = oldHosts[index];
                    oldHost2.setTag(transformer2.clearedTagId, null);
                    index++;
                }
            }
        } else if (i == 25) {
            NotificationObserver musicNotificationListener = (NotificationObserver) this.target;
            musicNotificationListener.onUpdate((UpdateEvent) this.payload);
        } else if (i == 26) {
            WorkRunner jsonWriter = (WorkRunner) this.target;
            SettableFuture supplier = (SettableFuture) this.payload;
            // If the runner's own future was already cancelled, the worker is never started and
            // the caller's future is cancelled; otherwise it follows the future returned by
            // startWork.
            if (jsonWriter.kind.isCancelled()) {
                supplier.cancel(true);
            } else {
                supplier.setFuture(jsonWriter.worker.startWork());
            }
        } else {
            // Kind 27 and any other unmatched kind arrive here: cancellation of the waiter's
            // result future is passed on to the inner state future, while a still-pending result
            // leaves it alone.
            StateWaiter untilStateListener = (StateWaiter) this.target;
            Future<?> whenStateAtLeastFuture = (ListenableFuture) this.payload;
            if (untilStateListener.resultFuture.isCancelled()) {
                whenStateAtLeastFuture.cancel(true);
            }
        }
    }

    /**
     * Runs a message's handler for kind 11 and marks the message processed afterwards.
     */
    private final void deliverMessage() {
        TargetedMessage message = (TargetedMessage) this.payload;
        try {
            // synchronizes with the message's lock before delivery
            synchronized (message) {
            }
            try {
                message.target.handleMessage(message.type, message.payload);
            } finally {
                // markAsProcessed sits in finally so the message is flagged processed even when
                // handleMessage throws.
                message.markAsProcessed(true);
            }
        } catch (ExoPlaybackException e) {
            // An ExoPlaybackException is logged and rethrown unchecked, since run cannot declare
            // checked exceptions.
            PlayerLog.error("Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Completes the worker's future for kind 5: under the worker's lock, unmet constraints turn
     * the result into retry, otherwise the future adopts the inner work's future.
     */
    private final void runConstraintCallback() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        ListenableFuture innerFuture = (ListenableFuture) this.payload;
        // Reading the flag and completing the future under one lock means no other holder of that
        // lock can change the flag between the two steps.
        synchronized (field(worker, "mLock")) {
            if ((Boolean) field(worker, "mAreConstraintsUnmet")) {
                SettableFuture future = (SettableFuture) field(worker, "mFuture");
                future.set(ListenableWorker.Result.retry());
            } else {
                ((SettableFuture) field(worker, "mFuture")).setFuture(innerFuture);
            }
        }
    }

    /** The worker's lock, flag and future are package-private in work-runtime: read by name. */
    private static Object field(Object owner, String name) {
        // Lookup is done on ConstraintTrackingWorker itself, so only fields declared there are
        // found; a missing or inaccessible field becomes an IllegalStateException.
        try {
            java.lang.reflect.Field f = ConstraintTrackingWorker.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kind 3: until the set's values list exists, providers are queued in pendingProviders; once
     * it exists, each provider is resolved at once and its value added.
     */
    private final void addPending() {
        LazyValueSet reference = (LazyValueSet) this.target;
        ValueProvider provider = (ValueProvider) this.payload;
        // The lock keeps the null check and the add together, so the choice between queueing and
        // resolving sees a consistent values field.
        synchronized (reference) {
            if (reference.values == null) {
                reference.pendingProviders.add(provider);
            } else {
                reference.values.add(provider.get());
            }
        }
    }
}
