package app.compat;

/** A source of integration settings. */
public interface SettingsSource {
}
