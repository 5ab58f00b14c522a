/*
 * Checks that the metrics helpers write into the platform builders: the player name and version,
 * the dropped-frame count and the track state land in what each builder builds. The manager comes
 * from the application's system service and is passed through asMediaMetricsManager before
 * sessions are created from it.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetricsBuilderHelperTest {
    @Test
    public void reportsPlaybackMetrics() {
        PlaybackMetrics.Builder metrics = new PlaybackMetrics.Builder();
        // setPlayerName's return value is what setPlayerVersion receives, so this line also proves
        // that the name setter hands back the builder it was given.
        MetricsBuilderHelper.setPlayerVersion(MetricsBuilderHelper.setPlayerName(metrics));
        MetricsBuilderHelper.setVideoFramesDropped(metrics, 3);
        PlaybackMetrics built = metrics.build();
        assertEquals("AndroidXMedia3", built.getPlayerName());
        assertEquals("1.3.0", built.getPlayerVersion());
        assertEquals(3, built.getVideoFramesDropped());
        TrackChangeEvent.Builder track = new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO);
        MetricsBuilderHelper.setTrackState(track);
        assertEquals(TrackChangeEvent.TRACK_STATE_ON, track.build().getTrackState());
        // Two sessions created from one manager must carry different ids; equal ids here would
        // mean one session was handed out twice.
        MediaMetricsManager manager = MetricsBuilderHelper.asMediaMetricsManager(
                RuntimeEnvironment.getApplication().getSystemService(MediaMetricsManager.class));
        assertNotEquals(MetricsBuilderHelper.createPlaybackSession(manager).getSessionId(),
                MetricsBuilderHelper.createPlaybackSession(manager).getSessionId());
    }
}
