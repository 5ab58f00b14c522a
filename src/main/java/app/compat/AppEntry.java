package app.compat;

/** An installed app, by package, with its label. */
public class AppEntry {
    public final String packageName;
    public final String label;

    public AppEntry(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
