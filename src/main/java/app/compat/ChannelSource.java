package app.compat;

import android.media.MediaMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Now-playing channel: media metadata queued since the last dispatch is turned into a display
 * state and handed to each listener.
 */
public class ChannelSource {
    public final List<MediaMetadata> pending = new ArrayList<>();
    public final List<Consumer<MediaDisplayState>> listeners = new ArrayList<>();

    public synchronized MediaEventBatch receiveEvents() {
        MediaEventBatch batch = new MediaEventBatch(new ArrayList<>(pending));
        pending.clear();
        return batch;
    }

    /** The newest event decides what is shown. */
    public MediaDisplayState buildState(MediaEventBatch batch) {
        MediaMetadata latest = batch.events.get(batch.events.size() - 1);
        return new MediaDisplayState(latest.getString(MediaMetadata.METADATA_KEY_TITLE),
                latest.getString(MediaMetadata.METADATA_KEY_ARTIST));
    }

    public void dispatch(MediaDisplayState state) {
        for (Consumer<MediaDisplayState> listener : new ArrayList<>(listeners)) {
            listener.accept(state);
        }
    }
}
