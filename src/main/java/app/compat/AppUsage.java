package app.compat;

/** How much an app was used: its name and usage time as text, and the duration in milliseconds. */
public final class AppUsage {
    public final AppEntry item;
    public final String name;
    public final String time;
    public final long duration;

    public AppUsage(AppEntry item, String name, String time, long duration) {
        this.item = item;
        this.name = name;
        this.time = time;
        this.duration = duration;
    }
}
