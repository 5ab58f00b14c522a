package app.compat;

/**
 * Marker interface.
 */
public interface CompatMarker {
}
