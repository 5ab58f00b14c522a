package app.compat;

/** A value put into a measurement log message. */
public final class LogArg {
    public final String value;

    public LogArg(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
