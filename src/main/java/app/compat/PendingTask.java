package app.compat;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task of its source with a result or an exception. */
public class PendingTask {
    private final TaskCompletionSource<Object> source;

    public PendingTask(TaskCompletionSource<Object> source) {
        this.source = source;
    }

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }
}
