package app.compat;

/** Called after a settings switch changed and its preference was written. */
public interface PrefChangeListener {
    void onPreferenceChange(SwitchPref pref, boolean checked);
}
