/*
 * Exercises the static ApiCompat wrappers against Robolectric's framework shadows. Each test sets
 * up shadow state, calls a single wrapper, and compares the result with what the platform reports
 * directly. The areas covered are DRM exception checks, StaticLayout building, display modes,
 * notification actions, permissions, battery exemption, connectivity, colors, scroll listeners,
 * StrictMode policy and system accent colors.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.media.MediaDrmResetException;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Display;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    /**
     * Each test gets the Robolectric application as its context, and shadow state is reset between
     * tests.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void tellsDrmResetExceptions() {
        assertTrue(ApiCompat.isMediaDrmResetException(new MediaDrmResetException("x")));
        assertFalse(ApiCompat.isMediaDrmResetException(new IllegalStateException("x")));
        // A null argument must give false, not an exception.
        assertFalse(ApiCompat.isMediaDrmResetException(null));
    }

    @Test
    public void buildsStaticLayoutFromItsBuilder() {
        StaticLayout.Builder b = ApiCompat.obtainStaticLayoutBuilder("abc abc abc abc", 15, new TextPaint(), 10);
        // The line limit is set on the builder before build, so the single-line assertion shows
        // that the limit reaches the built StaticLayout.
        ApiCompat.setMaxLines(b, 1);
        assertEquals(1, ApiCompat.buildStaticLayout(b).getLineCount());
    }

    @Test
    public void readsDisplayModeSize() {
        Display display = ctx.getSystemService(WindowManager.class).getDefaultDisplay();
        // The Robolectric qualifier string makes the default display 1080dp wide at mdpi, where
        // one dp is one pixel, so the mode's physical width is 1080.
        ShadowDisplayManager.changeDisplay(display.getDisplayId(), "w1080dp-h1920dp-mdpi");
        assertEquals(1080, ApiCompat.getPhysicalWidth(ApiCompat.getMode(display)));
    }

    @Test
    public void readsActionIcon() {
        Icon icon = Icon.createWithResource(ctx, android.R.drawable.ic_delete);
        Notification.Action action = new Notification.Action.Builder(icon, "Delete", null).build();
        // assertSame requires the wrapper to return the action's own Icon object, not an equal
        // copy.
        assertSame(icon, ApiCompat.getActionIcon(action));
    }

    @Test
    public void checksGrantedPermission() {
        // Only CAMERA is granted, so READ_CONTACTS stays denied and the two assertions cover both
        // results of checkPermission.
        shadowOf((Application) ctx).grantPermissions("android.permission.CAMERA");
        assertEquals(PackageManager.PERMISSION_GRANTED, ApiCompat.checkPermission(ctx, "android.permission.CAMERA"));
        assertEquals(PackageManager.PERMISSION_DENIED, ApiCompat.checkPermission(ctx, "android.permission.READ_CONTACTS"));
    }

    @Test
    public void answersBatteryExemptionForThisApp() {
        PowerManager pm = ctx.getSystemService(PowerManager.class);
        // The first call is false by default. The shadow then exempts exactly this app's package
        // name, so the second call turns true only if the wrapper asks about the calling package.
        assertFalse(ApiCompat.isIgnoringBatteryOptimizations(pm));
        shadowOf(pm).setIgnoringBatteryOptimizations(ctx.getPackageName(), true);
        assertTrue(ApiCompat.isIgnoringBatteryOptimizations(pm));
    }

    @Test
    public void noActiveNetworkGivesNull() {
        ConnectivityManager cm = (ConnectivityManager) ApiCompat.getSystemServiceByClass(ctx, ConnectivityManager.class);
        // Clearing every shadow network leaves no active network, and the wrapper must pass that
        // through as null.
        shadowOf(cm).clearAllNetworks();
        assertNull(ApiCompat.getActiveNetwork(cm));
    }

    @Test
    public void readsColorById() {
        // 0xff000000 is fully opaque black in ARGB, the value of the framework's black color
        // resource.
        assertEquals(0xff000000, ApiCompat.getColorById(ctx, android.R.color.black));
    }

    @Test
    public void clearsScrollListener() {
        int[] calls = {0};
        // The anonymous subclass exposes the protected onScrollChanged, so the test can fire a
        // scroll event without a layout pass.
        var rv = new RecyclerView(ctx) {
            void scroll() {
                onScrollChanged(0, 5, 0, 0);
            }
        };
        ApiCompat.setScrollListener(rv, (v, x, y, oldX, oldY) -> calls[0]++);
        rv.scroll();
        // After the listener is cleared, the second scroll must not be counted, so the count stays
        // at 1.
        ApiCompat.clearScrollListener(rv);
        rv.scroll();
        assertEquals(1, calls[0]);
    }

    @Test
    public void addsCleartextDetection() {
        StrictMode.VmPolicy.Builder b = new StrictMode.VmPolicy.Builder();
        ApiCompat.enableCleartextDetection(b);
        // The policies are compared through toString, because VmPolicy does not define equality.
        String expected = new StrictMode.VmPolicy.Builder().detectCleartextNetwork().build().toString();
        assertEquals(expected, b.build().toString());
        // Guards the comparison above by showing that cleartext detection really changes the
        // policy string.
        assertNotEquals(new StrictMode.VmPolicy.Builder().build().toString(), expected);
    }

    @Test
    public void readsSystemAccentColors() {
        // The expected values come from the context itself, so the test holds whatever palette the
        // framework supplies.
        assertEquals(ctx.getColor(android.R.color.system_accent2_500), ApiCompat.getSystemAccent2Color(ctx));
        assertEquals(ctx.getColor(android.R.color.system_accent3_500), ApiCompat.getSystemAccent3Color(ctx));
    }
}
