package app.compat;

/** A user profile of the device, by id. */
public final class UserProfile {
    public final long id;

    public UserProfile(long id) {
        this.id = id;
    }
}
