package app.compat;

/** Produces a value with no arguments (ScopeCoroutine runs it in a coroutine). */
public interface Producer2 {
    Object produce();
}
