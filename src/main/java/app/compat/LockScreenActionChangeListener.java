package app.compat;

/** Change callback of the lock-screen action switch; turning it on asks for the lock method through the callback. */
public final class LockScreenActionChangeListener implements PrefChangeListener {
    public final FeaturesPrefScreen screen;
    public final int titleRes;
    public final int summaryRes;
    public final ScreenCallback callback;

    public LockScreenActionChangeListener(FeaturesPrefScreen screen, int titleRes, int summaryRes, ScreenCallback callback) {
        this.screen = screen;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.callback = callback;
    }

    @Override
    public void onPreferenceChange(SwitchPref pref, boolean checked) {
    }
}
