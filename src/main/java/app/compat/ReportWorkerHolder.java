package app.compat;

/** Holds the worker the report tasks run on. */
public final class ReportWorkerHolder {
    public final Object executor;

    public ReportWorkerHolder(Object executor) {
        this.executor = executor;
    }
}
