package app.compat;

/** A pending service call; kind is its result runnable, whose target the result is delivered to. */
public class PendingCall {
    public final TaskRunnable kind;

    public PendingCall(TaskRunnable kind) {
        this.kind = kind;
    }
}
