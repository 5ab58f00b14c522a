package app.compat;

/** Crashlytics settings as read: the feature flags, of which enabled turns report collection on. */
public final class SettingsGroup {
    public final Flags settings;

    public SettingsGroup(boolean enabled) {
        this.settings = new Flags(enabled);
    }

    public static final class Flags {
        public final boolean enabled;

        public Flags(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
