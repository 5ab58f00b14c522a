package app.compat;

/** Told when the integration settings change. */
public interface SettingsListener {
    void onSettingsChanged(SettingsEvent event);
}
