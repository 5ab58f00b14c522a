package app.compat;

/** Runnable of a kind on a target; kind 6 marks the running thread as the BackgroundWorker's. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((BackgroundWorker) target).workerFlag.set(Boolean.TRUE);
        }
    }
}
