package app.compat;

/** Told when a task completes (Play services OnCompleteListener). */
public interface Remover {
    void removeEntry(Subscription subscription);
}
