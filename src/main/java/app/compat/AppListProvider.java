package app.compat;

/** The installed apps. */
public interface AppListProvider {
}
