package app.compat;

/** The lock-screen helper. */
public interface LockScreenHelper {
}
