package app.compat;

/** A kind of user profile. */
public enum ProfileType {
    WORK,
    PRIVATE_SPACE
}
