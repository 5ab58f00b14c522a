package app.compat;

/**
 * Declares no methods; implementing it only adds a type.
 */
public interface Marker {
}
