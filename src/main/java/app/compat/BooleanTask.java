/*
 * Callable that returns the Boolean it was built with, whatever its owner and kind.
 */
package app.compat;

import java.util.concurrent.Callable;

/** A task yielding the Boolean it was given. */
public final class BooleanTask implements Callable<Object> {
    public final Object owner;
    public final int kind;
    public final Boolean value;

    public BooleanTask(Object owner, int kind, Boolean value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        // This returns null if the task was built with null, since nothing is unboxed here.
        return value;
    }
}
