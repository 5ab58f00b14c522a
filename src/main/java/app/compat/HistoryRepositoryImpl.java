package app.compat;

/** The history, over its store. */
public class HistoryRepositoryImpl implements HistoryRepository {
    public final HistoryStore store;

    public HistoryRepositoryImpl(HistoryStore store) {
        this.store = store;
    }
}
