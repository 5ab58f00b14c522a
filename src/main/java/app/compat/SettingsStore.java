package app.compat;

/** The settings store. */
public interface SettingsStore {
}
