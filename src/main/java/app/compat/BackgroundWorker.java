package app.compat;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

/**
 * Crashlytics' background worker: work runs in order on one executor, each piece after the last
 * task; workerFlag is true on the executor's thread (set by IndexedRunnable kind 6).
 */
public final class BackgroundWorker {
    public Task lastTask;
    public Object lock;
    public ThreadLocal<Boolean> workerFlag;
    public ExecutorService executor;

    /** Queues cleanup after the work already queued, whatever its outcome. */
    public Task cleanUp(Runnable cleanup) {
        synchronized (lock) {
            lastTask = lastTask.continueWith(executor, task -> {
                cleanup.run();
                return null;
            });
            return lastTask;
        }
    }
}
