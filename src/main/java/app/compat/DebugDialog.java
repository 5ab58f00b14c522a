package app.compat;

import dralalio.launcher.ui.HomeActivity;

/** The debug dialog; creating it shows it (the issue "Secret commands II" gives it its content). */
public class DebugDialog {
    public DebugDialog(HomeActivity activity, ErrorReporter reporter) {
    }
}
