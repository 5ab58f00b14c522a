// Stand-in for androidx.media3.exoplayer.ExoPlaybackException (media3 is not served): a playback error.
package androidx.media3.exoplayer;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
