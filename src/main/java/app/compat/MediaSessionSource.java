package app.compat;

import android.media.session.MediaSession;

/** Now-playing source backed by a media session; its controller is watched for changes. */
public final class MediaSessionSource implements ListenerSource {
    public final MediaSession session;

    public MediaSessionSource(MediaSession session) {
        this.session = session;
    }
}
