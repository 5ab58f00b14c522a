package app.compat;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers tasks run on. */
public final class TaskDispatchers {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
