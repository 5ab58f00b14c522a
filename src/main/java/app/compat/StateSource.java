package app.compat;

/** A source of state changes that can be observed. */
public interface StateSource {
}
