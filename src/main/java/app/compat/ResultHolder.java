package app.compat;

/** DataStore actor's onUndeliveredElement: (message, Throwable?) -> Unit. */
public interface ResultHolder {
    void onUndelivered(Object value, Throwable error);
}
