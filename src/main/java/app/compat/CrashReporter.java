package app.compat;

/** The crash reporter. */
public interface CrashReporter {
}
