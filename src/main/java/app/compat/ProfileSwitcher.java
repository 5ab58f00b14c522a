package app.compat;

import android.os.UserHandle;
import android.os.UserManager;

/** The switch of a user profile: turns the profile on when it is paused, pauses it when it is on. */
public final class ProfileSwitcher {
    private ProfileSwitcher() {
    }

    public static void open(WorkProfileManager manager, UserProfiles profiles, ErrorReporter reporter, Object extra, ProfileType type) {
        UserHandle user = manager.hasWorkProfile() ? profiles.find(type) : null;
        if (user == null) {
            reporter.report(new IllegalStateException("There is no " + type.name().toLowerCase().replace('_', ' ') + " profile"), extra);
            return;
        }
        UserManager userManager = manager.context.getSystemService(UserManager.class);
        userManager.requestQuietModeEnabled(!userManager.isQuietModeEnabled(user), user);
    }
}
