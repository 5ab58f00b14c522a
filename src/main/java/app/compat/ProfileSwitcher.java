package app.compat;

/** Opens the switcher of user profiles (the issue "Secret commands II" gives it its work). */
public final class ProfileSwitcher {
    private ProfileSwitcher() {
    }

    public static void open(WorkProfileManager manager, UserProfiles profiles, ErrorReporter reporter, Object extra, ProfileType type) {
    }
}
