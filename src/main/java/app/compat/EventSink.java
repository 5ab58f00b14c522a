package app.compat;

/** Receiver of crash events (EventProxy is one). */
public interface EventSink {
}
