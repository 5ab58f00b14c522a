package app.compat;

/** A value of a ParamSet. */
public final class ParamValue {
    public final Object value;

    public ParamValue(Object value) {
        this.value = value;
    }
}
