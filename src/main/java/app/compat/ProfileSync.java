package app.compat;

/** Syncs the profile (the issue "Secret commands II" gives it its work). */
public class ProfileSync {
    public void sync(ProfileManager profileManager) {
    }
}
