/*
 * Checks that the PlatformApiKt wrappers return what the platform calls beneath them return:
 * accessibility actions, window metrics, install source, haptic compositions, process-exit records
 * and assorted values. Most tests compare a wrapper with the direct platform call, so they hold
 * whatever Robolectric reports. Where the shadow starts empty, as with the install source and exit
 * history, the test seeds it first.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.os.Process;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.os.vibrator.PrimitiveSegment;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformApiKtTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void givesAccessibilityActions() {
        assertSame(AccessibilityAction.ACTION_IME_ENTER, PlatformApiKt.getActionImeEnter());
        assertSame(AccessibilityAction.ACTION_PRESS_AND_HOLD, PlatformApiKt.getActionPressAndHold());
    }

    @Test
    public void readsWindowBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowManager wm = activity.getWindowManager();
        // getCurrentWindowMetrics and getBounds chain; the bounds must equal those of a direct
        // call on the same window manager.
        assertEquals(wm.getCurrentWindowMetrics().getBounds(), PlatformApiKt.getBounds(PlatformApiKt.getCurrentWindowMetrics(wm)));
        assertNotNull(PlatformApiKt.getWindowInsets(wm.getCurrentWindowMetrics()));
    }

    @Test
    public void readsOwnInstallSource() {
        PackageManager pm = ctx.getPackageManager();
        // With no install source recorded, the lookup for this package throws
        // NameNotFoundException; once the shadow is seeded, the installing package name comes
        // back.
        assertThrows(PackageManager.NameNotFoundException.class, () -> PlatformApiKt.getInstallSourceInfo(pm));
        shadowOf(pm).setInstallSourceInfo(ctx.getPackageName(), "com.android.vending", "com.android.vending");
        assertEquals("com.android.vending", PlatformApiKt.getInstallingPackageName(PlatformApiKt.getInstallSourceInfo(pm)));
    }

    @Test
    public void composesHaptics() {
        VibrationEffect.Composition c = PlatformApiKt.startComposition();
        PlatformApiKt.addPrimitive(c, VibrationEffect.Composition.PRIMITIVE_TICK);
        // addPrimitiveWithDelay takes only a scale and a delay and adds a click, as the second
        // segment shows; addPrimitive without a scale leaves the tick at the default scale of 1.
        PlatformApiKt.addPrimitiveWithDelay(c, 0.5f, 10);
        List<?> played = ((VibrationEffect.Composed) PlatformApiKt.compose(c)).getSegments();
        PrimitiveSegment tick = (PrimitiveSegment) played.get(0), click = (PrimitiveSegment) played.get(1);
        assertEquals(VibrationEffect.Composition.PRIMITIVE_TICK, tick.getPrimitiveId());
        assertEquals(1f, tick.getScale(), 0f);
        assertEquals(VibrationEffect.Composition.PRIMITIVE_CLICK, click.getPrimitiveId());
        assertEquals(10, click.getDelay());
        Vibrator vibrator = ctx.getSystemService(Vibrator.class);
        // The answer has one entry per requested effect, so its length matches the two effects
        // asked for.
        assertEquals(2, PlatformApiKt.areEffectsSupported(vibrator, new int[] {VibrationEffect.EFFECT_CLICK, VibrationEffect.EFFECT_TICK}).length);
    }

    @Test
    public void listsOwnProcessExits() {
        ActivityManager am = ctx.getSystemService(ActivityManager.class);
        // Seeds one crash exit for this process so that the history has a first entry;
        // asApplicationExitInfo turns the untyped list element back into an ApplicationExitInfo.
        shadowOf(am).addApplicationExitInfo(ctx.getPackageName(), Process.myPid(), ApplicationExitInfo.REASON_CRASH, 1);
        List exits = PlatformApiKt.getHistoricalProcessExitReasons(am);
        ApplicationExitInfo exit = PlatformApiKt.asApplicationExitInfo(exits.get(0));
        assertEquals(ApplicationExitInfo.REASON_CRASH, PlatformApiKt.getReason(exit));
        assertEquals(exit.getTimestamp(), PlatformApiKt.getExitTimestamp(exit));
    }

    @Test
    public void readsOtherPlatformValues() {
        assertEquals(SdkExtensions.getExtensionVersion(1000000), PlatformApiKt.getSdkExtensionVersion());
        assertEquals(Build.VERSION.RELEASE_OR_CODENAME, PlatformApiKt.getReleaseOrCodename());
        // The attribution tag is read from a context made by createAttributionContext, not from
        // the application context.
        assertEquals("tag", PlatformApiKt.getAttributionTag(ctx.createAttributionContext("tag")));
        NotificationChannel channel = new NotificationChannel("c", "C", 3);
        // setConversationId takes the parent channel id first, and that id is what
        // getParentChannelId returns.
        channel.setConversationId("parent", "conv");
        assertEquals("parent", PlatformApiKt.getParentChannelId(channel));
        Outline outline = new Outline();
        Path path = new Path();
        path.addRect(0, 0, 10, 10, Path.Direction.CW);
        PlatformApiKt.setOutlinePath(outline, path);
        // Outline keeps its mode in the mMode field, read here directly; MODE_PATH shows that the
        // path was applied.
        assertEquals(Outline.MODE_PATH, outline.mMode);
    }
}
