package app.compat;

/** A task on the history store; kind 1 reads the store again. */
public final class StoreLambda implements Runnable {
    private final int kind;
    private final HistoryStore store;

    public StoreLambda(int kind, HistoryStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void run() {
        if (kind == 1) {
            store.reload();
        }
    }
}
