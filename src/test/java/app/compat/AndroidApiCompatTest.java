/*
 * Robolectric tests call the static wrappers in AndroidApiCompat and compare each result with the
 * framework object or value it wraps. The tests cover building and writing a streaming AudioTrack,
 * PlaybackParams, notification icons and car conversations, layer and ripple drawables, and
 * sending a PendingIntent with options. The builder wrappers return the builder, so the audio and
 * playback calls chain.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiCompatTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buildsStreamingAudioTrackAndWritesWithoutBlocking() {
        // This format is 16-bit PCM stereo at 44100 Hz, so each frame takes 4 bytes.
        AudioFormat format = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(44100).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build();
        AudioTrack.Builder b = AndroidApiCompat.newAudioTrackBuilder();
        AndroidApiCompat.setAudioFormat(b, format);
        AndroidApiCompat.setAudioAttributes(b, new AudioAttributes.Builder().build());
        AndroidApiCompat.setSessionId(b, 1);
        AndroidApiCompat.setBufferSizeInBytes(b, 4096);
        // setTransferModeStream returns the builder, so the track is built with streaming mode in
        // effect.
        AudioTrack track = AndroidApiCompat.buildAudioTrack(AndroidApiCompat.setTransferModeStream(b));
        // The load mode is read from the track's framework field by reflection and must equal
        // MODE_STREAM.
        assertEquals(AudioTrack.MODE_STREAM, (int) ReflectionHelpers.getField(track, "mDataLoadMode"));
        // The track is started before writing. The whole 1024-byte direct buffer, 256 stereo
        // frames, must be reported written in one call.
        track.play();
        assertEquals(1024, AndroidApiCompat.writeBuffer(track, ByteBuffer.allocateDirect(1024), 1024, 0L));
        // The wrappers chain from defaults through 2x speed to a fallback mode, and the fallback
        // mode must end up as FAIL.
        PlaybackParams params = AndroidApiCompat.withFallbackMode(AndroidApiCompat.setSpeed(AndroidApiCompat.withDefaults(new PlaybackParams()), 2f));
        assertEquals(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL, params.getAudioFallbackMode());
    }

    @Test
    public void readsNotificationIconsAndCarConversation() {
        Icon small = Icon.createWithResource(app, android.R.drawable.ic_delete);
        Notification.CarExtender.UnreadConversation conversation =
                new Notification.CarExtender.Builder("A").addMessage("hi").build();
        Notification n = new Notification.Builder(app, "c").setSmallIcon(small)
                .extend(new Notification.CarExtender().setUnreadConversation(conversation)).build();
        // assertSame requires the wrapper to hand back the very Icon set on the builder.
        assertSame(small, AndroidApiCompat.getSmallIcon(n));
        assertTrue(AndroidApiCompat.isIcon(small));
        // isIcon is a type test: a Bundle gives false.
        assertFalse(AndroidApiCompat.isIcon(new Bundle()));
        // createCarExtender reads the extender back from the built notification, and the
        // conversation is read from that extender.
        Notification.CarExtender.UnreadConversation read = AndroidApiCompat.getUnreadConversation(AndroidApiCompat.createCarExtender(n));
        assertArrayEquals(new String[] {"hi"}, AndroidApiCompat.getMessages(read));
        assertArrayEquals(new String[] {"A"}, AndroidApiCompat.getParticipants(read));
    }

    @Test
    public void tweaksLayerAndRippleDrawables() {
        LayerDrawable layers = new LayerDrawable(new Drawable[] {new ColorDrawable(1), new ColorDrawable(2)});
        // The wrappers act on the layer at index 1, the second ColorDrawable, which is where
        // gravity, width and height are checked.
        AndroidApiCompat.setLayerGravityCenter(layers);
        AndroidApiCompat.setLayerSize(layers, 24, 24);
        assertEquals(Gravity.CENTER, layers.getLayerGravity(1));
        assertEquals(24, layers.getLayerWidth(1));
        assertEquals(24, layers.getLayerHeight(1));
        // The ripple has no content and no mask; only the radius set through the wrapper is
        // checked.
        RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(0), null, null);
        AndroidApiCompat.setRadius(ripple, 12);
        assertEquals(12, ripple.getRadius());
    }

    @Test
    public void sendsPendingIntentWithOptions() throws Exception {
        // FLAG_MUTABLE lets the fill-in intent given to send add its extras; an immutable
        // PendingIntent would ignore them.
        PendingIntent pi = PendingIntent.getBroadcast(app, 3, new Intent("ping"), PendingIntent.FLAG_MUTABLE);
        // The fill-in intent carries k=1, and the recorded broadcast must keep the action "ping"
        // and also have that extra.
        AndroidApiCompat.sendPendingIntent(pi, app, new Intent().putExtra("k", 1), AndroidApiCompat.makeBasicActivityOptions().toBundle());
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("ping", sent.getAction());
        assertEquals(1, sent.getIntExtra("k", 0));
        assertNotNull(AndroidApiCompat.makeBasicActivityOptions());
    }
}
