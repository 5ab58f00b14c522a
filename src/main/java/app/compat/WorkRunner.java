package app.compat;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Runs a worker: kind is the run's result future (cancelled when the work is stopped). */
public class WorkRunner {
    public final SettableFuture<?> kind;
    public final ListenableWorker worker;

    public WorkRunner(SettableFuture<?> kind, ListenableWorker worker) {
        this.kind = kind;
        this.worker = worker;
    }
}
