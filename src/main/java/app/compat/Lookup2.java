package app.compat;

/** Looks a settings string up by key (the Lookup of LauncherHelper; Lookup is the DI lookup). */
public interface Lookup2 {
    Object lookupString(String key);
}
