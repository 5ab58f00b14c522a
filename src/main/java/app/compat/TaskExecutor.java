package app.compat;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks in order on one worker thread (also Crashlytics' background worker). */
public final class TaskExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void post(Runnable task) {
        executor.execute(task);
    }

    public Subscription submit(Callable<Object> task) {
        return new Subscription(executor.submit(task));
    }
}
