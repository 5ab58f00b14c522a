package app.compat;

/** Called when a settings switch changed, before its preference is written. */
public interface PrefChangeListener {
    void onPreferenceChange(SwitchPref pref, boolean checked);
}
