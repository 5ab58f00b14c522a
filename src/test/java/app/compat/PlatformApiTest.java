/*
 * Checks the PlatformApi wrappers against the platform calls they wrap: locale lists, wallpaper
 * ids, the work-contacts filter URI, multi-window state, accessibility, crypto patterns, cleartext
 * policy, device-protected storage, repeated annotations, streams and ICU date formatting. Each
 * test builds the platform object itself and compares the wrapper's result with what the platform
 * gives. Only the wallpaper test installs the WallpaperIds shadow, through @Config, so that ids
 * change in a known way.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.provider.ContactsContract;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BinaryOperator;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class PlatformApiTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Using the annotation twice requires AnnotationType to be repeatable; a lookup by type has to
     * unwrap the container and return both.
     */
    @AnnotationType
    @AnnotationType
    static class Twice {
    }

    @Test
    public void handlesLocaleLists() {
        // The tags are comma separated and keep their order, so the first locale is en-US and
        // toLanguageTags returns the same string.
        LocaleList locales = PlatformApi.forLanguageTags("en-US,de");
        assertEquals(Locale.US, PlatformApi.firstLocale(locales));
        assertEquals("en-US,de", PlatformApi.toLanguageTags(locales));
        Configuration config = new Configuration();
        PlatformApi.setLocales(config, locales);
        assertTrue(PlatformApi.localeEquals(PlatformApi.getLocales(config), locales));
        EditText edit = new EditText(ctx);
        PlatformApi.setImeHintLocales(edit, locales);
        assertEquals(locales, edit.getImeHintLocales());
        // This sets the process-wide default locale list, not one tied to the configuration above.
        PlatformApi.setDefaultLocales(locales);
        assertEquals(locales, LocaleList.getDefault());
    }

    /** Robolectric's own wallpaper shadow needs an SDK 36 class, so this one stands in for the service: each set wallpaper gets a new id. */
    @Implements(WallpaperManager.class)
    public static class WallpaperIds {
        /**
         * Slots 1 and 2 hold the last id given to the home-screen and lock-screen wallpapers,
         * indexed by the FLAG_SYSTEM and FLAG_LOCK values; slot 0 is never written.
         */
        private final int[] ids = new int[3];
        /**
         * next is the last id handed out; because it is pre-incremented, ids start at 1.
         */
        private int next;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            // Each flag bit set in which gets a fresh id and the other slot keeps its own: home,
            // lock, home leaves slot 1 at 3 and slot 2 at 2. Asking for both at once gives them
            // next+1 and next+2 and returns the later id.
            for (int flag = 1; flag <= 2; flag++) {
                ids[flag] = (which & flag) != 0 ? ++next : ids[flag];
            }
            return next;
        }

        @Implementation
        protected int getWallpaperId(int which) {
            // which is used directly as the index, so it must be a single flag value.
            return ids[which];
        }
    }

    @Test
    @Config(shadows = WallpaperIds.class)
    public void homeScreenWallpaperIdChangesWithTheHomeScreenWallpaperAlone() throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(ctx);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
        int home = PlatformApi.getWallpaperId(manager);
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
        // The lock-screen set moved only slot 2, so the home id stays at 1; the next home-screen
        // set raises it to 3.
        assertEquals(home, PlatformApi.getWallpaperId(manager));
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
        assertNotEquals(home, PlatformApi.getWallpaperId(manager));
    }

    @Test
    public void givesWorkContactsFilterUri() {
        assertEquals(ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI, PlatformApi.enterpriseContentFilterUri());
    }

    @Test
    public void tellsMultiWindowMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity).setInMultiWindowMode(true);
        assertTrue(PlatformApi.isInMultiWindowMode(activity));
    }

    @Test
    public void givesProgressActionAndReadsImportance() {
        assertSame(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, PlatformApi.actionSetProgress());
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setImportantForAccessibility(true);
        assertTrue(PlatformApi.isImportantForAccessibility(node));
    }

    @Test
    public void setsCryptoPattern() {
        MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();
        // createPattern takes the encrypt block count and then the skip block count, 1 and 9 here,
        // and setCryptoPattern installs the pattern on the CryptoInfo.
        PlatformApi.setCryptoPattern(info, PlatformApi.createPattern(1, 9));
        assertEquals(1, info.getPattern().getEncryptBlocks());
        assertEquals(9, info.getPattern().getSkipBlocks());
        MediaCodec.CryptoInfo.Pattern empty = PlatformApi.emptyCryptoPattern();
        assertEquals(0, empty.getEncryptBlocks() + empty.getSkipBlocks());
        // updatePattern changes the pattern in place, here to 2 encrypt and 3 skip blocks.
        PlatformApi.updatePattern(empty, 2, 3);
        assertEquals(3, empty.getSkipBlocks());
    }

    @Test
    public void asksCleartextPolicyForHost() {
        android.security.NetworkSecurityPolicy policy = android.security.NetworkSecurityPolicy.getInstance();
        // The wrapper must give the same answer as asking the policy directly for the host,
        // whatever that answer is.
        assertEquals(policy.isCleartextTrafficPermitted("example.org"), PlatformApi.isCleartextPermitted(policy, "example.org"));
    }

    @Test
    public void createsDeviceProtectedContext() {
        assertTrue(PlatformApi.createDeviceProtectedContext(ctx).isDeviceProtectedStorage());
    }

    @Test
    public void findsRepeatedAnnotations() {
        assertEquals(2, PlatformApi.getAnnotationsByTypeCompat(Twice.class).length);
    }

    @Test
    public void mapsCollectsAndReduces() {
        // mapStream upper-cases each element through the lambda; mapStreamAlt with an identity
        // lambda keeps the elements, and joiningComma joins them with a bare comma.
        Stream upper = PlatformApi.mapStream(PlatformApi.streamOf(List.of("a", "b")), s -> ((String) s).toUpperCase());
        assertEquals(List.of("A", "B"), PlatformApi.collectStream(upper, PlatformApi.toListCollector()));
        Stream same = PlatformApi.mapStreamAlt(PlatformApi.streamOf(List.of("a", "b")), s -> s);
        assertEquals("a,b", PlatformApi.collectStream(same, PlatformApi.joiningComma()));
        BinaryOperator<Object> add = (x, y) -> ((BigDecimal) x).add((BigDecimal) y);
        assertEquals(new BigDecimal(3), PlatformApi.reduceDecimal(Stream.of(BigDecimal.ONE, new BigDecimal(2)), BigDecimal.ZERO, add));
        // reduceDecimal folds from the identity, so 0 + 1 + 2 gives 3; an empty stream returns the
        // identity object itself, TEN.
        assertSame(BigDecimal.TEN, PlatformApi.reduceDecimal(Stream.empty(), BigDecimal.TEN, add));
    }

    @Test
    public void formatsIcuDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.GMT_ZONE);
        // 86 400 000 ms is one day, so in GMT the formatted date falls one day after the epoch.
        assertEquals("1970-01-02", PlatformApi.formatDate(format, new Date(86_400_000L)));
    }
}
