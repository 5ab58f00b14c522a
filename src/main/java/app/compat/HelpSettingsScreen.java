/*
 * Builds the Help settings screen, registered under KEY_SCREEN_HELP, as a single link screen whose
 * target is the pref_help_link string.
 */
package app.compat;

import android.content.Context;

import dralalio.launcher.R;

/** The Help settings screen: its help site link. */
public final class HelpSettingsScreen extends SettingsScreen {
    public HelpSettingsScreen(ScreenContext screenContext, PreferenceTracker tracker, Context hostContext) {
        super(screenContext, "KEY_SCREEN_HELP", tracker, hostContext);
    }

    @Override
    public String screenKey() {
        // This preference key is separate from the KEY_SCREEN_HELP key passed to the base
        // constructor.
        return "pref_screen_help";
    }

    @Override
    public PrefScreen buildScreen(Request request, PrefScreenBuilder parent) {
        return buildLinkScreen(parent, R.string.pref_help, "pref_help", R.string.pref_help_link, 1);
    }
}
