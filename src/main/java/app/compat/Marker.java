package app.compat;

/**
 * Declares no methods; implementing it only adds a type.
 * Declares no members, so implementing it adds no behaviour.
 */
public interface Marker {
}
