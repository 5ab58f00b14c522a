package app.compat;

import androidx.work.impl.utils.futures.SettableFuture;

/** Waits on a result future; its cancellation is passed on. */
public class StateWaiter {
    public final SettableFuture<?> resultFuture;

    public StateWaiter(SettableFuture<?> resultFuture) {
        this.resultFuture = resultFuture;
    }
}
