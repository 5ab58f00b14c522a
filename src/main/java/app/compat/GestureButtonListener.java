package app.compat;

/** Click and change callbacks of the Features screen's items; the switch has already written its preference. */
public final class GestureButtonListener implements PrefClickListener, PrefChangeListener {
    public final FeaturesPrefScreen screen;

    public GestureButtonListener(FeaturesPrefScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPreferenceClick(PrefItem item) {
    }

    @Override
    public void onPreferenceChange(SwitchPref pref, boolean checked) {
    }
}
