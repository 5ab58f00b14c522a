package app.compat;

import android.content.SharedPreferences;

/** Gives the controller of the paid features. */
public class FeatureProvider {
    private final FeatureController controller;

    public FeatureProvider(SharedPreferences prefs) {
        controller = new FeatureController(prefs);
    }

    public FeatureController controller() {
        return controller;
    }
}
