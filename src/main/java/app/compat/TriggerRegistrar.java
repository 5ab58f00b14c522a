/*
 * Keeps the state of registering attribution triggers on a handler's thread: the pending triggers,
 * a log, flags for in-progress and finished, and a retry delay with its task.
 */
package app.compat;

import android.os.Handler;

import java.util.LinkedHashSet;
import java.util.Set;

/** Registers attribution triggers on the measurement worker and retries failed ones. */
public final class TriggerRegistrar {
    public final Object service;
    public final MeasurementLog log = new MeasurementLog();
    /**
     * Keeps pending triggers in insertion order; the getter returns this live set, not a copy.
     */
    public final Set<TriggerUri> pendingTriggers = new LinkedHashSet<>();
    public final Handler handler;
    public boolean registering;
    public boolean finished;
    /**
     * The retry delay starts at one second.
     */
    public int retryDelaySeconds = 1;
    public RetryRunnable retryTask;

    public TriggerRegistrar(MeasurementService service, Handler handler) {
        this.service = service;
        this.handler = handler;
    }

    /** Registration runs on the worker: the handler's thread. */
    public void checkOnWorkerThread() {
        // The handler's looper thread is the worker, so any call from another thread throws.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /**
     * Once registration ends, registering is false and finished is true, whatever the state
     * before.
     */
    public void finishRegistration() {
        registering = false;
        finished = true;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public Set<TriggerUri> getPendingTriggers() {
        return pendingTriggers;
    }
}
