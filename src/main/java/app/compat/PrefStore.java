package app.compat;

/** The settings store the settings screens are built with. */
public interface PrefStore {
}
