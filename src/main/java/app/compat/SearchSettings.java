package app.compat;

/** Search settings of the user profile. */
public class SearchSettings {
    public final ProfileHandle handle;

    public SearchSettings(ProfileHandle handle) {
        this.handle = handle;
    }

    public ProfileHandle getHandle() {
        return handle;
    }
}
