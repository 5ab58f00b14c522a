package app.compat;

/** What the now-playing view shows: title and artist, both null when nothing plays. */
public final class MediaDisplayState {
    public static final MediaDisplayState empty = new MediaDisplayState(null, null);

    public final String title;
    public final String artist;

    public MediaDisplayState(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }
}
