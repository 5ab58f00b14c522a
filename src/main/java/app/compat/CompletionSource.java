package app.compat;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A Play services task completion source whose task field completes it. */
public class CompletionSource extends TaskCompletionSource<Object> {
    public final Object task = new PendingTask(this);
}
