package app.compat;

/** Stands in for media3's audio renderer: its audio event dispatcher. */
public class AudioTrackRenderer {
    public final AudioEvents audioEvents;

    public AudioTrackRenderer(AudioEvents audioEvents) {
        this.audioEvents = audioEvents;
    }
}
