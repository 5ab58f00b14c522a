package app.compat;

import android.media.MediaMetadata;

import java.util.List;

/** The media events ChannelSource.receiveEvents took out of its queue, oldest first. */
public final class MediaEventBatch {
    public final List<MediaMetadata> events;

    public MediaEventBatch(List<MediaMetadata> events) {
        this.events = events;
    }
}
