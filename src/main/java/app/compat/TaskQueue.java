package app.compat;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Serial executor: runs its tasks one at a time, in order, on the executor it wraps. */
public class TaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable(command, this));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Hands the next queued task to the executor; called when the previous one ends. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
