package app.compat;

/** The app shortcuts. */
public interface ShortcutRepository {
}
