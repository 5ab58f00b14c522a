package app.compat;

/** Reports errors (ErrorReporterImpl). */
public interface ErrorReporter {
    void report(Throwable error, Object extra);
}
