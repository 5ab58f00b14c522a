package app.compat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Runs tasks on a coroutine dispatcher. */
public final class DispatcherTasks {
    private DispatcherTasks() {
    }

    public static void run(CoroutineDispatcher dispatcher, Runnable task) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
