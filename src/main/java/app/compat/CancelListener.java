package app.compat;

/** Told when a task was canceled (Play services OnCanceledListener). */
public interface CancelListener {
    void onCanceled();
}
