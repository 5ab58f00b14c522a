package app.compat;

/** The history. */
public interface HistoryRepository {
}
