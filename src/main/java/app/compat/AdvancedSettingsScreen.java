/*
 * Builds the Advanced settings screen on the SettingsScreen base. The base is given
 * KEY_SCREEN_ADVANCED, while screenKey answers pref_screen_advanced.
 */
package app.compat;

import android.content.Context;

import dralalio.launcher.R;

/** The Advanced settings screen: its terms link. */
public final class AdvancedSettingsScreen extends SettingsScreen {
    public AdvancedSettingsScreen(ScreenContext screenContext, PreferenceTracker tracker, Context hostContext) {
        super(screenContext, "KEY_SCREEN_ADVANCED", tracker, hostContext);
    }

    @Override
    public String screenKey() {
        return "pref_screen_advanced";
    }

    @Override
    public PrefScreen buildScreen(Request request, PrefScreenBuilder parent) {
        // Only the parent builder is used, so the request does not shape this screen.
        return buildLinkScreen(parent, R.string.pref_advanced, "pref_advanced", R.string.pref_terms_link, 2);
    }
}
