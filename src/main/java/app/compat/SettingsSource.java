package app.compat;

/** A source of settings (integration settings; the crash controller's report settings). */
public interface SettingsSource {
}
