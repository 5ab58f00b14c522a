/*
 * Static wrappers that each forward one call to a platform object, covering notifications, icons,
 * drawables, pending intents, strict mode and audio playback, so the platform call sits in one
 * place with a fixed argument or two. The receiver is always the first parameter. The
 * PlaybackParams and AudioTrack.Builder wrappers return what the platform setter returns, so calls
 * can be chained. A track is typically configured through newAudioTrackBuilder, the builder
 * setters and buildAudioTrack, then fed through writeBuffer and tuned with getPlaybackParams, the
 * PlaybackParams setters and setPlaybackParams.
 */
package app.compat;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.view.Gravity;

import java.nio.ByteBuffer;

public abstract class AndroidApiCompat {
    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder receiver) {
        receiver.detectResourceMismatches();
    }

    public static ActivityOptions makeBasicActivityOptions() {
        return ActivityOptions.makeBasic();
    }

    public static void sendPendingIntent(PendingIntent receiver, Context context, Intent intent, Bundle options) throws PendingIntent.CanceledException {
        // Sends with request code 0 and with no finish callback, handler or required permission,
        // so the caller gets no notice when the send completes; only the fill-in intent and the
        // options bundle vary.
        receiver.send(context, 0, intent, null, null, null, options);
    }

    public static Drawable loadDrawable(Icon receiver, Context context) {
        return receiver.loadDrawable(context);
    }

    public static Icon getSmallIcon(Notification receiver) {
        return receiver.getSmallIcon();
    }

    public static void setLayerGravityCenter(LayerDrawable receiver) {
        // Index 1 is the second layer, counted from 0, so the drawable must have at least two
        // layers.
        receiver.setLayerGravity(1, Gravity.CENTER);
    }

    public static Icon getLargeIcon(Notification receiver) {
        return receiver.getLargeIcon();
    }

    public static Notification.CarExtender createCarExtender(Notification receiver) {
        return new Notification.CarExtender(receiver);
    }

    public static Notification.CarExtender.UnreadConversation getUnreadConversation(Notification.CarExtender receiver) {
        return receiver.getUnreadConversation();
    }

    public static boolean isIcon(Parcelable receiver) {
        // Check with this before calling castToIcon, which casts without a check and throws
        // ClassCastException on any other Parcelable.
        return receiver instanceof Icon;
    }

    public static Icon castToIcon(Parcelable receiver) {
        return (Icon) receiver;
    }

    public static void setLayerSize(LayerDrawable receiver, int widthPx, int heightPx) {
        // Sizes the same second layer that setLayerGravityCenter centers, in pixels.
        receiver.setLayerSize(1, widthPx, heightPx);
    }

    public static String[] getMessages(Notification.CarExtender.UnreadConversation receiver) {
        return receiver.getMessages();
    }

    public static String[] getParticipants(Notification.CarExtender.UnreadConversation receiver) {
        return receiver.getParticipants();
    }

    public static void setRadius(RippleDrawable receiver, int radius) {
        receiver.setRadius(radius);
    }

    // AUDIOTRACK

    public static void setPreferredDevice(AudioTrack receiver, AudioDeviceInfo deviceInfo) {
        receiver.setPreferredDevice(deviceInfo);
    }

    public static int writeBuffer(AudioTrack receiver, ByteBuffer audioData, int sizeInBytes, long timestamp) {
        // Non-blocking write: the result is the number of bytes accepted, which can be fewer than
        // sizeInBytes or negative on error. The caller must resubmit the remainder of audioData
        // rather than assume it was all queued.
        return receiver.write(audioData, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static PlaybackParams getPlaybackParams(AudioTrack receiver) {
        return receiver.getPlaybackParams();
    }

    public static void setPlaybackParams(AudioTrack receiver, PlaybackParams params) {
        receiver.setPlaybackParams(params);
    }

    // PLAYBACKPARAMS
    public static PlaybackParams withDefaults(PlaybackParams receiver) {
        // Fields the caller has not set fall back to the platform defaults instead of being left
        // unset.
        return receiver.allowDefaults();
    }

    public static PlaybackParams setSpeed(PlaybackParams receiver, float speed) {

        return receiver.setSpeed(speed);
    }

    public static PlaybackParams setPitch(PlaybackParams receiver, float pitch) {
        return receiver.setPitch(pitch);
    }

    public static PlaybackParams withFallbackMode(PlaybackParams receiver) {
        // With the fail mode, a speed or pitch the track can't honour makes setPlaybackParams fail
        // rather than mute or play at the default rate.
        return receiver.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    // AUDIOTRACK.BUILDER

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setAudioFormat(AudioTrack.Builder receiver, AudioFormat format) {

        return receiver.setAudioFormat(format);
    }

    public static AudioTrack.Builder setAudioAttributes(AudioTrack.Builder receiver, AudioAttributes attributes) {

        return receiver.setAudioAttributes(attributes);
    }

    public static AudioTrack.Builder setSessionId(AudioTrack.Builder receiver, int sessionId) {

        return receiver.setSessionId(sessionId);
    }

    public static AudioTrack.Builder setBufferSizeInBytes(AudioTrack.Builder receiver, int bufferSizeInBytes) {

        return receiver.setBufferSizeInBytes(bufferSizeInBytes);
    }

    public static AudioTrack.Builder setTransferModeStream(AudioTrack.Builder receiver) {
        // Stream mode means data is pushed through write calls while the track plays, which is
        // what writeBuffer needs.
        return receiver.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static AudioTrack buildAudioTrack(AudioTrack.Builder receiver) {
        return receiver.build();
    }
}
