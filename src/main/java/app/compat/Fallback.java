/*
 * Turns a failed Google Play services Task into a failed coroutine resume, so the suspended caller
 * throws the task's exception.
 */
package app.compat;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/** A Task failure listener. Kind 18: resumes the waiting coroutine with the failure. */
public final class Fallback implements OnFailureListener {
    public final int kind;
    public final CancellableContinuation continuation;

    public Fallback(int kind, CancellableContinuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        // A continuation that was already resumed or cancelled is left alone, because resuming it
        // again would throw.
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}
