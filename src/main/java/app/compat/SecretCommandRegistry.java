package app.compat;

/** The lookup table of the secret commands that can be run, by typed name. */
public interface SecretCommandRegistry {
    /** The command typed under name, or null when there is none. */
    CommandInfo find(String name);
}
