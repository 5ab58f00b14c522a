/*
 * Covers the ApiHelper static wrappers under Robolectric. These include the animation callback
 * registry on drawables, audio output devices, playback parameters, accessibility action
 * constants, StaticLayout text direction, the themed spinner adapter check and cast, the network
 * security policy, window insets and the window manager, permission rationale, and the system
 * accent color. Each test prepares framework or shadow state and compares the wrapper's output
 * with the platform value it stands in for.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void unregistersOnlyRegisteredAnimationCallbacks() {
        AnimatedVectorDrawable drawable = new AnimatedVectorDrawable();
        Animatable2.AnimationCallback callback = new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable d) {
            }
        };
        // Unregistering a callback that was never added must report false. The same call after
        // registerAnimationCallback must report true, so the return value reflects whether the
        // callback was actually registered.
        assertFalse(ApiHelper.unregisterAnimationCallback(drawable, callback));
        ApiHelper.registerAnimationCallback(drawable, callback);
        assertTrue(ApiHelper.unregisterAnimationCallback(drawable, callback));
    }

    @Test
    public void listsOutputDevices() {
        AudioManager audio = ctx.getSystemService(AudioManager.class);
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        // The shadow AudioManager reports exactly the one built-in speaker device as its output
        // list.
        shadowOf(audio).setOutputDevices(List.of(speaker));
        AudioDeviceInfo[] outputs = ApiHelper.getOutputDevices(audio);
        assertArrayEquals(new AudioDeviceInfo[] {speaker}, outputs);
        // The first output goes through toAudioDeviceInfo and then getDeviceType, which must give
        // back the speaker type set on the builder.
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, ApiHelper.getDeviceType(ApiHelper.toAudioDeviceInfo(outputs[0])));
    }

    @Test
    public void readsPlaybackSpeedAndPitch() {
        // PlaybackParams setters return the params object, so speed and pitch are chained. The
        // zero deltas below demand exact float equality.
        PlaybackParams params = new PlaybackParams().setSpeed(1.5f).setPitch(0.5f);
        assertEquals(1.5f, ApiHelper.getSpeed(params), 0f);
        assertEquals(0.5f, ApiHelper.getPitch(params), 0f);
    }

    @Test
    public void givesAccessibilityActions() {
        // assertSame requires the wrappers to return the framework's shared action constants, not
        // new actions with the same IDs.
        assertSame(AccessibilityAction.ACTION_SCROLL_UP, ApiHelper.getScrollUpAction());
        assertSame(AccessibilityAction.ACTION_SCROLL_DOWN, ApiHelper.getScrollDownAction());
        assertSame(AccessibilityAction.ACTION_SHOW_ON_SCREEN, ApiHelper.getShowOnScreenAction());
        assertSame(AccessibilityAction.ACTION_CONTEXT_CLICK, ApiHelper.getContextClickAction());
    }

    @Test
    public void setsStaticLayoutTextDirection() {
        // The range 0 to 3 covers all of "abc" at width 100.
        StaticLayout.Builder b = StaticLayout.Builder.obtain("abc", 0, 3, new TextPaint(), 100);
        ApiHelper.setTextDirection(b, TextDirectionHeuristics.RTL);
        // The RTL heuristic forces right-to-left even for Latin text, so paragraph 0 reporting
        // DIR_RIGHT_TO_LEFT proves the heuristic reached the builder.
        assertEquals(Layout.DIR_RIGHT_TO_LEFT, b.build().getParagraphDirection(0));
    }

    @Test
    public void tellsThemedSpinnerAdapters() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1);
        // ArrayAdapter implements ThemedSpinnerAdapter, so the check passes, and the cast returns
        // the same object. A String fails the check.
        assertTrue(ApiHelper.isThemedSpinnerAdapter(adapter));
        assertSame(adapter, ApiHelper.toThemedSpinnerAdapter(adapter));
        assertFalse(ApiHelper.isThemedSpinnerAdapter("x"));
    }

    @Test
    public void readsCleartextPolicy() {
        // Repeated calls must return the same policy instance. In the test environment that policy
        // permits cleartext traffic.
        assertSame(ApiHelper.getNetworkSecurityPolicy(), ApiHelper.getNetworkSecurityPolicy());
        assertTrue(ApiHelper.isCleartextTrafficPermitted(ApiHelper.getNetworkSecurityPolicy()));
    }

    @Test
    public void readsRootInsetsOfAttachedView() {
        // setup() takes the activity through create, start and resume, so the decor view is
        // attached and has root insets.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(ApiHelper.getRootWindowInsets(activity.getWindow().getDecorView()));
        assertNotNull(ApiHelper.getWindowManager(activity));
    }

    @Test
    public void showsCalendarRationaleAfterDenial() {
        Request request = Robolectric.buildActivity(Request.class).setup().get();
        // Rationale starts false. After the shadow package manager is told to show it for
        // READ_CALENDAR, the helper must return true, so it asks about that permission.
        assertFalse(ApiHelper.shouldShowCalendarRationale(request));
        shadowOf(ctx.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_CALENDAR", true);
        assertTrue(ApiHelper.shouldShowCalendarRationale(request));
    }

    @Test
    public void readsSystemAccentColor() {
        // The expected color is read through the context, so no palette value is hard-coded.
        assertEquals(ctx.getColor(android.R.color.system_accent1_500), ApiHelper.getSystemAccentColor(ctx));
    }
}
