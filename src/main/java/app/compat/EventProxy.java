package app.compat;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Scheduler and event sink over an executor: report work is queued on it in order. */
public class EventProxy implements Scheduler, EventSink {
    public final ExecutorService executor;

    public EventProxy(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Future<?> submit(Callable<?> work) {
        return executor.submit(work);
    }
}
