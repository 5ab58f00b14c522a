/*
 * Robolectric tests check the wrappers in AndroidApi against the framework types they cover. The
 * tests build and read a ContentInfo, read domain verification host states, get the default
 * vibrator, read rounded corners from window insets, compare LogSessionIds, read widget size
 * fields and read wallpaper color hints. Each test builds its framework object directly or gets it
 * from the application context and asserts what the wrapper returns.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.graphics.Color;
import android.media.metrics.LogSessionId;
import android.os.Process;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void buildsContentInfo() {
        ClipData clip = ClipData.newPlainText("l", "text");
        // The builder gets the clip and its source, and the flags are added by a separate wrapper
        // call before build.
        ContentInfo.Builder b = AndroidApi.newContentInfoBuilder(clip, ContentInfo.SOURCE_CLIPBOARD);
        AndroidApi.setContentInfoFlags(b, ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        ContentInfo info = AndroidApi.asContentInfo(AndroidApi.buildContentInfo(b));
        // The literal 1 in this check and the next is the value of the flag and the source
        // constant passed in above.
        assertEquals(1, AndroidApi.getContentInfoFlags(info));
        assertEquals(1, AndroidApi.getContentInfoSource(info));
        assertSame(clip, AndroidApi.getContentInfoClip(info));
    }

    @Test
    public void mapsVerifiedHosts() {
        // One host mapped to the verified state; the wrapper must return a map equal to this one.
        Map<String, Integer> hosts = Map.of("a.example", DomainVerificationUserState.DOMAIN_STATE_VERIFIED);
        DomainVerificationUserState state = new DomainVerificationUserState(UUID.randomUUID(), ctx.getPackageName(), Process.myUserHandle(), true, hosts);
        assertEquals(hosts, AndroidApi.getHostToStateMap(state));
    }

    @Test
    public void givesDefaultVibrator() {
        // vibratorManagerClass supplies the class for getSystemService, and asVibratorManager
        // casts the result.
        VibratorManager manager = AndroidApi.asVibratorManager(ctx.getSystemService(AndroidApi.vibratorManagerClass()));
        assertNotNull(AndroidApi.getDefaultVibrator(manager));
        // Classes are compared, not instances, so the check holds whether or not each call returns
        // the same Vibrator object.
        assertEquals(manager.getDefaultVibrator().getClass(), AndroidApi.getDefaultVibrator(manager).getClass());
    }

    @Test
    public void readsRoundedCorners() {
        // Only the top-left and top-right corners are set. Each getter reads the radius of its own
        // corner, 40 and 30.
        WindowInsets insets = new WindowInsets.Builder()
                .setRoundedCorner(RoundedCorner.POSITION_TOP_LEFT, new RoundedCorner(RoundedCorner.POSITION_TOP_LEFT, 40, 40, 40))
                .setRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, new RoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, 30, 290, 30))
                .build();
        assertEquals(40, AndroidApi.getRoundedCornerRadius(AndroidApi.getTopLeftRoundedCorner(insets)));
        assertEquals(30, AndroidApi.getTopRightRoundedCorner(insets).getRadius());
    }

    @Test
    public void comparesLogSessionIds() {
        LogSessionId none = AndroidApi.logSessionIdNone();
        // Comparing with null gives false, while comparing with the framework's
        // LOG_SESSION_ID_NONE gives true.
        assertFalse(AndroidApi.logSessionIdEquals(none, null));
        assertTrue(AndroidApi.logSessionIdEquals(none, LogSessionId.LOG_SESSION_ID_NONE));
    }

    @Test
    public void readsWidgetSizes() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        // Both fields are public and set directly, so the getters only have to read them back.
        info.maxResizeHeight = 300;
        info.targetCellHeight = 2;
        assertEquals(300, AndroidApi.getMaxResizeHeight(info));
        assertEquals(2, AndroidApi.getTargetCellHeight(info));
    }

    @Test
    public void readsWallpaperColorHints() {
        // The colors carry the single hint HINT_SUPPORTS_DARK_TEXT, and the wrapper must return
        // exactly that value.
        WallpaperColors colors = new WallpaperColors(Color.valueOf(Color.WHITE), null, null, WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        assertEquals(WallpaperColors.HINT_SUPPORTS_DARK_TEXT, AndroidApi.getColorHints(colors));
    }
}
