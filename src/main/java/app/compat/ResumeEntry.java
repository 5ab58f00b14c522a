package app.compat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A coroutine waiting for a spring to end. */
public final class ResumeEntry {
    public final Waiter continuation;

    public ResumeEntry(Continuation<? super Unit> continuation) {
        this.continuation = new Waiter(continuation);
    }

    /** Resumes the waiting coroutine (Kotlin's Continuation.resume). */
    public static final class Waiter {
        public final Continuation<? super Unit> continuation;

        Waiter(Continuation<? super Unit> continuation) {
            this.continuation = continuation;
        }

        public void resume(Object unused) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
