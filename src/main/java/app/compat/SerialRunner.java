package app.compat;

import java.util.Queue;

/** Queue of runnables drained in order. */
public class SerialRunner {
    public final Queue<Runnable> queue;
    private boolean draining;

    public SerialRunner(Queue<Runnable> queue) {
        this.queue = queue;
    }

    /** Runs the queued runnables; a runnable queued while draining runs in the same pass. */
    public void scheduleDrain() {
        if (draining) {
            return;
        }
        draining = true;
        try {
            Runnable next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
        } finally {
            draining = false;
        }
    }
}
