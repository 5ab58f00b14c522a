package app.compat;

/** Reports errors. */
public interface ErrorReporter {
    void report(Throwable error, Object extra);
}
