package app.compat;

/** Told that a service client could not connect. */
public interface ConnectionErrorListener {
    void onError(ResultStatus result);
}
