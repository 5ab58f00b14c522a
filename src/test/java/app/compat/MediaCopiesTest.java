/*
 * Checks value types used in media playback. Cue allows text or a bitmap but not both, and
 * SparseBooleanArrayWrapper compares by its keys on both the current and an older API level,
 * chosen through the static Defaults.sdkInt. RangePageSource counts segments and builds segment
 * and init URIs from its templates.
 */
package app.compat;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaCopiesTest {
    @After
    public void restoreSdk() {
        // sdkInt is static and one test lowers it, so it is restored after every test.
        Defaults.sdkInt = android.os.Build.VERSION.SDK_INT;
    }

    private static Cue cue(CharSequence text, Bitmap bitmap) {
        // Every other Cue field is fixed, so only the text and bitmap vary between calls.
        return new Cue(text, null, null, bitmap, 0f, 0, 0, 0.5f, 0, 0, 0f, 0f, 0f, false, 0, 0, 0f);
    }

    @Test
    public void cueHoldsTextOrBitmapNeverBoth() {
        assertEquals("Hi", cue("Hi", null).text.toString());
        assertEquals(cue("Hi", null), cue("Hi", null));
        assertNotEquals(cue("Hi", null), cue("Ho", null));
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // A cue with both text and a bitmap is rejected, and a cue with neither fails with
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> cue("Hi", bitmap));
        assertThrows(NullPointerException.class, () -> cue(null, null));
        assertEquals("a", Cue.KEY_10);
        assertEquals("i", Cue.KEY_18);
    }

    private static SparseBooleanArrayWrapper flags(int... keys) {
        SparseBooleanArray array = new SparseBooleanArray();
        for (int key : keys) {
            array.put(key, true);
        }
        return new SparseBooleanArrayWrapper(array);
    }

    @Test
    public void flagSetsCompareByKeysOnEveryApiLevel() {
        // Insertion order does not matter; only the set of keys decides equality.
        assertEquals(flags(3, 7), flags(7, 3));
        assertNotEquals(flags(3, 7), flags(3));
        Defaults.sdkInt = 23;
        assertEquals(flags(3, 7), flags(7, 3));
        // The hash for keys 3 and 7 is pinned to 2022, and reading a position past the two keys
        // throws.
        assertEquals(2022, flags(3, 7).hashCode());
        assertThrows(IndexOutOfBoundsException.class, () -> flags(3, 7).keyAt(5));
    }

    private static RangePageSource template(PageFormatter init, long end) {
        // A 4000 duration on a 1000 timescale means each segment lasts 4 seconds, and numbering
        // starts at 1.
        return new RangePageSource(new PageLocation(0, -1, "stored-init"), 1000, 0, 1, end, 4000, null,
                0, init, new PageFormatter("seg-$RepresentationID$-$Number$-$Time$.m4s"), 0, 0);
    }

    @Test
    public void segmentTemplateCountsAndLocatesSegments() {
        // 10,000,000 µs is 10 s, and 10 / 4 rounded up gives 3 segments.
        assertEquals(3, template(null, -1).getPageCount(10_000_000L));
        // With this negative duration no count can be worked out, so the result is -1.
        assertEquals(-1, template(null, -1).getPageCount(-9223372036854775807L));
        // When end is 10 the count is 10 regardless of the duration.
        assertEquals(10, template(null, 10).getPageCount(10_000_000L));
        PageRequest request = new PageRequest(new PageKey("v1", 800));
        // Segment 5 starts at (5 − 1) × 4000 = 16000, which fills $Time$, while $Number$ takes 5
        // itself.
        assertEquals("seg-v1-5-16000.m4s", template(null, -1).getPage(5, request).uri);
        assertEquals("stored-init", template(null, -1).getInitialPage(request).uri);
        // Without an init template the stored location is used; with one, the representation ID
        // and bandwidth are substituted into it.
        assertEquals("init-v1-800.mp4",
                template(new PageFormatter("init-$RepresentationID$-$Bandwidth$.mp4"), -1).getInitialPage(request).uri);
    }
}
