package dralalio.launcher.theming.wallpapers;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.compat.DrawableItem;
import app.compat.ImageRepository;
import app.compat.LoadContext;
import app.compat.LoadDrawablesContinuationKt;
import app.compat.PrefetchContinuationKt;
import app.compat.RequestHolder;
import app.compat.ResultEntry;
import app.compat.SuspendFunction;
import app.compat.WallpaperViewHolder;

import coil.Coil;
import coil.drawable.CrossfadeDrawable;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;

import imagehost.ImageHost;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The wallpaper screen from its start, with the image hosts served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperCollectionTest {
    /**
     * Assigned by each test before its activity or loads start, and closed by stopHost.
     */
    private ImageHost host;

    @Before
    public void emptyImageCaches() {
        // Clearing both the memory and the disk cache stops an earlier test's thumbnail from being
        // served without a request, and gives the prefetch test an empty memory cache to check.
        coil.ImageLoader loader = Coil.imageLoader(RuntimeEnvironment.getApplication());
        loader.getMemoryCache().clear();
        loader.getDiskCache().clear();
    }

    @After
    public void stopHost() {
        host.close();
    }

    /**
     * Runs at most 200 rounds of 25 ms sleep plus 25 ms of main-looper time, so about 5 s of each;
     * on timeout it returns quietly, and the caller's next assertion is what fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Waiting on result.get() alone would block the only thread that idles the main looper.
     * waitFor keeps the looper running until the future is done, then get() returns the value or
     * rethrows the work's failure as an ExecutionException.
     */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        Future<T> result = Executors.newSingleThreadExecutor().submit(work);
        waitFor(result::isDone);
        return result.get();
    }

    @Test
    public void showsThumbnailsFromTheHostThenTheTimedHintAndZoomsATappedOne() throws Exception {
        host = ImageHost.start(new File("stubs/images").getAbsoluteFile()).serveWallpaperHosts();
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        WallpaperViewHolder dunes = (WallpaperViewHolder) activity.wallpaperList.findViewHolderForAdapterPosition(0);
        // Coil sets a CrossfadeDrawable once a loaded image crossfades in; its end drawable is the
        // loaded bitmap read below.
        waitFor(() -> dunes.thumbnail.getDrawable() instanceof CrossfadeDrawable);
        assertEquals("Dunes", dunes.title.getText().toString());
        BitmapDrawable loaded = (BitmapDrawable) ((CrossfadeDrawable) dunes.thumbnail.getDrawable()).getEnd();
        assertEquals(Color.rgb(214, 182, 120), loaded.getBitmap().getPixel(5, 5));
        assertEquals(View.GONE, dunes.noInternetIcon.getVisibility());

        android.widget.TextView hint = activity.findViewById(dralalio.launcher.R.id.wallpaper_hint);
        // Looper time is advanced in steps: at 2 s the hint is expected opaque in that color, and
        // 4 s later, 6 s in, fully transparent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0xFF212121, hint.getCurrentTextColor());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(Color.TRANSPARENT, hint.getCurrentTextColor());

        // a tap on the loaded thumbnail zooms its full image in (UiActionLambda kind 16)
        dunes.itemView.performClick();
        assertEquals(View.VISIBLE, activity.previewView.getVisibility());
        // The preview becomes visible on the click itself; the test then waits for the refresher
        // to stop before expecting the full image in it.
        waitFor(() -> !activity.refresher.isRefreshing());
        assertTrue(activity.previewView.getDrawable() != null);
    }

    @Test
    public void thumbnailMissingOnTheHostShowsTheNoInternetIcon() throws Exception {
        // An empty temporary folder leaves the host with no file to return for any thumbnail.
        host = ImageHost.start(Files.createTempDirectory("empty").toFile()).serveWallpaperHosts();
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        WallpaperViewHolder lake = (WallpaperViewHolder) activity.wallpaperList.findViewHolderForAdapterPosition(1);
        waitFor(() -> lake.noInternetIcon.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, lake.noInternetIcon.getVisibility());
    }

    @Test
    public void loadsDrawablesInOrderAndPrefetchesIntoTheCache() throws Exception {
        host = ImageHost.start(new File("stubs/images").getAbsoluteFile());
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The entries pair 0, 1 and 2 with three files of the images folder, reached through
        // host.url() without serveWallpaperHosts.
        List<ResultEntry> entries = Arrays.asList(new ResultEntry(0, host.url() + "lake.png"),
                new ResultEntry(1, host.url() + "forest.png"), new ResultEntry(2, host.url() + "sunset.png"));
        // The lambda hands runBlocking's continuation to loadDrawables, which is how Java calls a
        // suspend function.
        List<DrawableItem> items = inBackground(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> LoadDrawablesContinuationKt.loadDrawables(SuspendFunction.loaderFor(context), new LoadContext("t"), entries, cont)));
        int[] colors = {Color.rgb(52, 120, 190), Color.rgb(46, 125, 50), Color.rgb(239, 108, 0)};
        // Item i must carry entry i's image, checked at pixel (1, 1): lake, forest, then sunset.
        for (int i = 0; i < 3; i++) {
            assertEquals(colors[i], ((BitmapDrawable) items.get(i).drawable).getBitmap().getPixel(1, 1));
        }
        // another image at a cached position is loaded, not the cached one
        List<ResultEntry> dunes = Collections.singletonList(new ResultEntry(0, host.url() + "dunes.png"));
        items = inBackground(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> LoadDrawablesContinuationKt.loadDrawables(SuspendFunction.loaderFor(context), new LoadContext("t"), dunes, cont)));
        assertEquals(Color.rgb(214, 182, 120), ((BitmapDrawable) items.get(0).drawable).getBitmap().getPixel(1, 1));

        // memoryCacheKey("dunes") makes Coil store the result under a key of "dunes" with empty
        // extras, the same key built below.
        ImageRequest request = new ImageRequest.Builder(context).data(host.url() + "dunes.png").memoryCacheKey("dunes").build();
        inBackground(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> PrefetchContinuationKt.prefetch(new ImageRepository(null), new RequestHolder(request), cont)));
        MemoryCache cache = Coil.imageLoader(context).getMemoryCache();
        MemoryCache.Key key = new MemoryCache.Key("dunes", Collections.emptyMap());
        // Polled because the cache write may land after prefetch returns.
        waitFor(() -> cache.get(key) != null);
        assertNotNull(cache.get(key));
    }
}
