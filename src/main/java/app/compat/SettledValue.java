package app.compat;

/** A settled value held in a report's AtomicReference (ResultHolder is DataStore's undelivered hook). */
public final class SettledValue {
    public final Object value;

    public SettledValue(Object value) {
        this.value = value;
    }
}
