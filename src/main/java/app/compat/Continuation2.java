package app.compat;

/** Receives a call result (second name: Continuation is kotlin.coroutines.Continuation). */
public interface Continuation2 {
    void onResult(CallResult result);
}
