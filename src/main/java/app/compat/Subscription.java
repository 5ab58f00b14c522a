package app.compat;

import java.util.concurrent.Future;

/** A task's result (Play services Task): the value of the work it ran, once done. */
public final class Subscription {
    public final Future<Object> future;

    public Subscription(Future<Object> future) {
        this.future = future;
    }

    public Object getResult() throws Exception {
        return future.get();
    }
}
