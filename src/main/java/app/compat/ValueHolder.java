package app.compat;

/** A mutable reference that lambdas share (Kotlin's Ref.ObjectRef). */
public final class ValueHolder {
    public Object value;
}
