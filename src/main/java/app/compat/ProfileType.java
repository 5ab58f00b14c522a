package app.compat;

/** The user profiles whose apps the launcher shows. */
public enum ProfileType {
    WORK, PRIVATE_SPACE
}
