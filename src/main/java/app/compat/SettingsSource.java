package app.compat;

/** Source of the crash-reporting settings (stored only by the controller). */
public interface SettingsSource {
}
