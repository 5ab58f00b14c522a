package app.compat;

/** Holds the worker the report tasks run on. */
public final class ValueStore {
    public final Object executor;

    public ValueStore(Object executor) {
        this.executor = executor;
    }
}
