/*
 * Static one-line wrappers around the android.media.metrics API. They create a PlaybackSession
 * from a MediaMetricsManager, fill builders for playback metrics, track changes, network events
 * and errors, build the events, and report them on the session. A caller creates the session,
 * fills a builder, builds the event and then reports it. The setters on PlaybackErrorEvent and
 * NetworkEvent builders, and some on PlaybackMetrics, return the builder so calls can be chained.
 * The TrackChangeEvent setters return void.
 */
package app.compat;

import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

public abstract class MetricsBuilderHelper {

   public static String toStringId(LogSessionId sessionId) {
      return sessionId.getStringId();
   }

   public static PlaybackErrorEvent buildErrorEvent(PlaybackErrorEvent.Builder builder) {
      return builder.build();
   }

   public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int count) {
      builder.setVideoFramesPlayed(count);
   }

   /**
    * The time is in milliseconds, counted from when the playback session was created.
    */
   public static PlaybackErrorEvent.Builder setErrorTimeSinceCreatedMillis(PlaybackErrorEvent.Builder builder, long millis) {
      return builder.setTimeSinceCreatedMillis(millis);
   }

   public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setSampleMimeType(mimeType);
   }

     public static void setTrackState(TrackChangeEvent.Builder builder) {
      // Always writes track state 1; the caller cannot choose another value here.
      builder.setTrackState(1);
   }

   public static void setChannelCount(TrackChangeEvent.Builder builder, int count) {
      builder.setChannelCount(count);
   }

   /**
    * Unlike the other track setters, this one returns the builder so a build call can follow
    * directly.
    */
   public static TrackChangeEvent.Builder setTrackTimeSinceCreatedMillis(TrackChangeEvent.Builder builder, long millis) {
      return builder.setTimeSinceCreatedMillis(millis);
   }

   public static void reportNetworkEvent(PlaybackSession session, NetworkEvent event) {
      session.reportNetworkEvent(event);
   }

   public static NetworkEvent buildNetworkEvent(NetworkEvent.Builder builder) {
      return builder.build();
   }

   public static PlaybackErrorEvent.Builder setSubErrorCode(PlaybackErrorEvent.Builder builder, int code) {
      return builder.setSubErrorCode(code);
   }

    public static NetworkEvent.Builder setNetworkType(NetworkEvent.Builder builder, int type) {
      return builder.setNetworkType(type);
   }

   public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
      builder.setBitrate(bitrate);
   }

   public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
      builder.setAudioUnderrunCount(count);
   }

    /**
     * Unchecked cast: any other type throws ClassCastException.
     */
    public static PlaybackMetrics.Builder asPlaybackMetricsBuilder(Object value) {
      return (PlaybackMetrics.Builder) value;
   }

    public static void reportPlaybackErrorEvent(PlaybackSession session, PlaybackErrorEvent event) {
      session.reportPlaybackErrorEvent(event);
   }

   /**
    * Each call opens a new session, so events for one playback must all go to the same returned
    * session.
    */
   public static PlaybackSession createPlaybackSession(MediaMetricsManager manager) {
      return manager.createPlaybackSession();
   }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int count) {
      builder.setVideoFramesDropped(count);
   }

   public static void setDrmType(PlaybackMetrics.Builder builder, int type) {
      builder.setDrmType(type);
   }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setContainerMimeType(mimeType);
   }

    /**
     * Network events carry their own time offset, set separately from the error and track event
     * times.
     */
    public static NetworkEvent.Builder setNetworkTimeSinceCreatedMillis(NetworkEvent.Builder builder, long millis) {
      return builder.setTimeSinceCreatedMillis(millis);
   }

   public static PlaybackErrorEvent.Builder setException(PlaybackErrorEvent.Builder builder, Exception exception) {
      return builder.setException(exception);
   }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
      // Every call writes the same fixed version string, whatever player is in use.
      return builder.setPlayerVersion("1.3.0");
   }

   public static void setWidth(TrackChangeEvent.Builder builder, int width) {
      builder.setWidth(width);
   }

   public static PlaybackErrorEvent.Builder setErrorCode(PlaybackErrorEvent.Builder builder, int code) {
      return builder.setErrorCode(code);
   }

   public static void setHeight(TrackChangeEvent.Builder builder, int height) {
      builder.setHeight(height);
   }

   public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
      builder.setTrackChangeReason(reason);
   }

   public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
      builder.setCodecName(codecName);
   }

   /**
    * Unchecked cast, as with the builder cast above; a wrong object throws ClassCastException.
    */
   public static MediaMetricsManager asMediaMetricsManager(Object value) {
      return (MediaMetricsManager) value;
   }

   public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
      // The player name is fixed as well, so all sessions report the same name.
      return builder.setPlayerName("AndroidXMedia3");
   }
}
