package app.compat;

/** Observer of a lifecycle: start, stop, destroy, and scheduleInit on resume. */
public interface LifecycleCallback {
    void onStart();

    void onStop();

    void onDestroy();

    /** Called when the lifecycle resumes. */
    void scheduleInit();
}
