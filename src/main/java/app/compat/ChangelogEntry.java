package app.compat;

/** One row of the changelog: its text and icon. */
public final class ChangelogEntry {
    public final int textRes;
    public final int iconRes;

    public ChangelogEntry(int textRes, int iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }
}
