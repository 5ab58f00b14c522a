package app.compat;

/** Registry of runnable commands; failures carries their failed runs. */
public class CommandRegistry {
    public final ErrorSink.EventFlow<FailureEvent> failures = new ErrorSink.EventFlow<>();
}
