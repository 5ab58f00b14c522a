package app.compat;

/** DataStore actor's onComplete: (Throwable?) -> Unit. */
public interface CompletionCallback extends ActionHandler {
}
