package app.compat;

/** Told when a task failed (Play services OnFailureListener). */
public interface FailureListener {
    void onFailure(Exception exception);
}
