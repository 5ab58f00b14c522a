/*
 * Builds a debug summary in its constructor and shows it at once in a message dialog with an OK
 * button. The summary covers version, API level, backend URL, sync, usage-report facts, the
 * crash-report file count and work-profile presence. Shared services come from Koin.
 */
package app.compat;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import java.io.File;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/** The debug dialog: creating it shows the debug facts of the launcher; a fact it cannot read is reported. */
public class DebugDialog {
    public DebugDialog(HomeActivity activity, ErrorReporter reporter) {
        SharedPreferences prefs = KoinJavaComponent.get(SharedPreferences.class);
        String version;
        try {
            // A missing package info is passed to the reporter and the version shows as ?, so the
            // dialog still opens.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            reporter.report(e, null);
            version = "?";
        }
        // list() gives null when crash-reports is absent or unreadable; that counts as 0 below.
        String[] reports = new File(activity.getFilesDir(), "crash-reports").list();
        String facts = "Version: " + version
                + "\nAndroid: API " + Build.VERSION.SDK_INT
                + "\nBackend: " + BackendApi.baseUrl()
                + "\nSync enabled: " + KoinJavaComponent.<ProfileManager>get(ProfileManager.class).isSyncEnabled()
                + "\nUsage id: " + prefs.getString("dralalio.launcher.key.USAGE_ID", "none")
                + "\nLast usage report: " + prefs.getLong("dralalio.launcher.key.USAGE_REPORT_LAST_UPLOAD", 0L)
                + "\nCrash reports: " + (reports == null ? 0 : reports.length)
                + "\nWork profile: " + KoinJavaComponent.<WorkProfileManager>get(WorkProfileManager.class).hasWorkProfile();
        // facts is fully built first, so the dialog callback only sets the title, message and
        // button.
        DialogLauncher.run(activity, dialog -> {
            MessageDialogSpec builder = (MessageDialogSpec) dialog;
            builder.setTitle("Debug");
            MessageDialogs.setMessage(builder, facts, false, true, 4);
            MessageDialogs.setPositive(builder, activity.getText(R.string.button_okay), null, false, false, false, null, 62);
            return Unit.INSTANCE;
        });
    }
}
