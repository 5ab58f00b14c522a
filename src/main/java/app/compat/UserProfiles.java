package app.compat;

/** The device's user profiles (filled by the issue "Secret commands II"). */
public class UserProfiles {
}
