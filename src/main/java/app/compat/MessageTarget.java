/*
 * Interface that receives a player message by its type and payload, and may fail with a playback
 * exception.
 */
package app.compat;

import androidx.media3.exoplayer.ExoPlaybackException;

/** Receives player messages. */
public interface MessageTarget {
    void handleMessage(int type, Object payload) throws ExoPlaybackException;
}
