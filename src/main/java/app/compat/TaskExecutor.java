package app.compat;

import java.util.concurrent.ExecutorService;

/** Runs tasks on a background executor. */
public class TaskExecutor {
    private final ExecutorService executor;

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
