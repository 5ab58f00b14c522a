package app.compat;

/** A named configuration key. */
public class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }
}
