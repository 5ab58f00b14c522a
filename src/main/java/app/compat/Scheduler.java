package app.compat;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** Runs report work off the caller's thread. */
public interface Scheduler {
    Future<?> submit(Callable<?> work);
}
