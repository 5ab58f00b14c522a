package app.compat;

/** Crash-report logger handed to the controller (stored only). */
public interface Logger {
}
