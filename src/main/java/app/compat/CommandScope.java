package app.compat;

/** Who may run a secret command: everyone, or only internal builds and shortcuts. */
public enum CommandScope {
    PUBLIC,
    INTERNAL_ONLY
}
