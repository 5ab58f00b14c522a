package app.compat;

/** One changelog entry: its text and icon resources. */
public class ChangelogEntry {
    public final int textRes;
    public final int iconRes;

    public ChangelogEntry(int textRes, int iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }
}
