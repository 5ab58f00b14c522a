package app.compat;

/** Gives the crash reports' installation id (stored only by the controller). */
public interface IdProvider {
}
