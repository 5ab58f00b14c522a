package app.compat;

/** Receives a call result. */
public interface CallResultListener {
    void onResult(CallResult result);
}
