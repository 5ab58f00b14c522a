package app.compat;

import android.content.SharedPreferences;

/** The trial and licence state of the paid features. */
public class FeatureController {
    private final SharedPreferences prefs;

    public FeatureController(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Forgets the stored trial; it starts no trial and extends none. */
    public void resetTrial() {
        prefs.edit().remove("dralalio.launcher.key.TRIAL_START").remove("dralalio.launcher.key.TRIAL_END").apply();
    }

    /** Checks the licence and stores the result. */
    public boolean verify(ProfileManager profileManager, LicenseChecker checker) {
        boolean licensed = checker.check();
        prefs.edit().putBoolean("dralalio.launcher.key.LICENSE_VERIFIED", licensed).apply();
        return licensed;
    }
}
