package app.compat;

/** Told how setting up a service client ended. */
public interface SetupListener {
    void onSetupFinished(ResultStatus result);
}
