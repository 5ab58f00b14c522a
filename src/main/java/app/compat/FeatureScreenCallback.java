package app.compat;

/**
 * Base of the click and change callbacks of the Features screen's items, chosen by kind; the
 * switch writes its preference after onPreferenceChange runs.
 */
public abstract class FeatureScreenCallback implements PrefClickListener, PrefChangeListener {
    public final FeaturesPrefScreen screen;
    public final int kind;

    protected FeatureScreenCallback(FeaturesPrefScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onPreferenceClick(PrefItem item) {
    }

    @Override
    public void onPreferenceChange(SwitchPref pref, boolean checked) {
    }
}
