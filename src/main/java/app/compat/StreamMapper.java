package app.compat;

/**
 * Mapping under the name PlatformApi.mapStream uses.
 */
public interface StreamMapper extends Mapping {
}
