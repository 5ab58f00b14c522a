package app.compat;

/** Looks a settings string up by key (the Lookup of LauncherHelper). */
public interface StringLookup {
    Object lookupString(String key);
}
