package app.compat;

/** A settled value held in a report's AtomicReference (ResultHolder is DataStore's undelivered hook). */
public final class ResultHolder2 {
    public final Object value;

    public ResultHolder2(Object value) {
        this.value = value;
    }
}
