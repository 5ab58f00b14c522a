package app.compat;

/** The launcher's own state. */
public interface LauncherState {
}
