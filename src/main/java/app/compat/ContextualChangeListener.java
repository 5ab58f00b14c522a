package app.compat;

/** Change callback of a Features switch, by kind (7: haptic feedback); the switch has already written its preference. */
public final class ContextualChangeListener implements PrefChangeListener {
    public final FeaturesPrefScreen screen;
    public final int kind;
    public final Request request;

    public ContextualChangeListener(FeaturesPrefScreen screen, int kind, Request request) {
        this.screen = screen;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void onPreferenceChange(SwitchPref pref, boolean checked) {
    }
}
