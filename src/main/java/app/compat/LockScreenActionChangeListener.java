package app.compat;

/** Change callback of the lock-screen action switch: the device info takes the switch's lock state. */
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
        // The device info holds the lock state that the switch mirrors once the preference is written.
        ((DeviceInfoImpl) screen.deviceInfo_).lockScreenEnabled = checked;
    }
}
