package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.SQLException;
import android.graphics.Rect;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dralalio.launcher.ui.HomeActivity;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

@RunWith(RobolectricTestRunner.class)
public class ContinuationDispatcherTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final List<Object> seen = new ArrayList<>();

    private Callback callback(ItemOwner owner, String name) {
        return new Callback(Collections.singleton(owner)) {
            public void invoke() {
                seen.add(name);
            }
        };
    }

    @Test
    public void registryNotifiesOwnersCallbacksUntilRequestCancelled() {
        CallbackRegistry registry = new CallbackRegistry();
        AccountController a = new AccountController(registry);
        ItemOwner b = new ItemOwner() { };
        ActionHandler cancel = a.request(callback(a, "x"));
        registry.register(callback(b, "y"));
        registry.dispatch(a);
        assertEquals(Arrays.asList("x"), seen);
        cancel.invoke(null);
        assertNull(a.pendingRequest);
        registry.dispatch(a);
        registry.dispatch(b);
        assertEquals(Arrays.asList("x", "y"), seen);
    }

    @Test
    public void undeliveredElementFailuresReachTheContextHandler() {
        CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            seen.add(e);
            return kotlin.Unit.INSTANCE;
        });
        HostScope channel = new HostScope(element -> {
            throw new IllegalStateException("lost " + element);
        });
        channel.dropReceived(CoroutineUnset.COROUTINE_SUSPENDED, context);
        assertTrue(seen.isEmpty());
        channel.dropReceived("a", context);
        channel.dropSent("b", context);
        assertEquals(2, seen.size());
        assertTrue(seen.get(0) instanceof UndeliveredElementException);
        assertEquals("lost b", ((Throwable) seen.get(1)).getCause().getMessage());
    }

    @Test
    public void actorCompletionRunsCallbackThenClosesAndDrainsQueue() {
        CompletableJob job = JobKt.Job(null);
        TaskScope scope = () -> job.plus(Dispatchers.getUnconfined());
        ScopedHost host = new ScopedHost(scope, error -> seen.add(error));
        host.offer("pending");
        job.cancel(null);
        assertEquals(1, seen.size());
        assertFalse(host.offer("late"));
        assertSame(NoopMarker.INSTANCE, host.channel.getValue());

        assertEquals(Boolean.TRUE, host.fileClick(seen::add, new File("f")).invoke(null));
        CompletableJob live = JobKt.Job(null);
        new ScopedHost(() -> live.plus(Dispatchers.getUnconfined()), e -> null).fileClick(seen::add, new File("f")).invoke(null);
        assertEquals(new File("f"), seen.get(1));
    }

    @Test
    public void openedLinkIsRecordedAndSqlFailureGivesNull() {
        LinkOpener opener = new LinkOpener(() -> new AppEnvironment(activity, new UserProfile(10), new DeviceInfoProvider()));
        Object result = opener.recordOpened(record -> {
            seen.add(record);
            return new CrashRecordResult(1);
        }, "k1", Uri.parse("https://x.example/a"));
        CrashReportRecord record = (CrashReportRecord) seen.get(0);
        assertEquals(Arrays.asList("", 10L, "https://x.example/a", "k1"),
                Arrays.asList(record.packageName, record.profileId, record.url, record.key));
        assertEquals(1, ((CrashRecordResult) result).rowId);
        assertNull(opener.recordOpened(r -> {
            throw new SQLException("full");
        }, "k2", Uri.parse("https://x.example/b")));
    }

    @Test
    public void fabSwapsIconWhileHiddenAndHidesWithoutValue() {
        FloatingActionButton fab = new FloatingActionButton(
                new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        fab.setVisibility(View.GONE);
        FabController controller = new FabController();
        controller.visibleState.setValue("shown");
        controller.render(fab, new FabIconLoader(), new FabState(dralalio.launcher.R.drawable.ic_ip_act_star, "Add"));
        assertEquals("Add", fab.getContentDescription());
        assertTrue(fab.getDrawable() != null && fab.isOrWillBeShown());
        controller.render(fab, new FabIconLoader(), new FabState(null, null));
        assertNull(fab.getDrawable());
        assertTrue(fab.isOrWillBeShown());
        controller.visibleState.setValue(null);
        controller.render(fab, new FabIconLoader(), null);
        assertFalse(fab.isOrWillBeShown());
    }

    @Test
    public void smallForwardingLabels() {
        QueryMatcher matcher = new QueryMatcher();
        List<SearchEntry> entries = Arrays.asList(new SearchEntry("Maps"), new SearchEntry("Mail"));
        assertTrue(matcher.anyMatches(entries, "ail"));
        assertFalse(matcher.anyMatches(entries, "zz"));

        View row = new View(activity);
        ItemClickListener.bind(row, (v, item, key) -> seen.add(key), null, new ListItem("k"));
        row.performClick();
        ItemClickListener.bind(row, null, null, new ListItem("j"));
        row.performClick();
        assertEquals(Arrays.asList("k"), seen);

        View pre = new View(activity);
        PreDrawCallback onPreDraw = () -> seen.add("drawn");
        new ViewAnchor(pre).awaitLayout(onPreDraw).invoke(null);
        pre.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, seen.size());

        MediaController controller = new MediaSession(activity, "t").getController();
        MediaBinding first = new MediaBinding();
        MediaBinding second = new MediaBinding();
        MediaSessionSync.sync(first, second, controller);
        assertSame(controller, first.controller);
        assertSame(controller, second.controller);

        View item = new View(activity);
        new PositionAnimator().launch(new LaunchSource(item), new ItemBounds(2f), new Rect(10, 20, 30, 40));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, item.getAlpha(), 0f);
        new PositionAnimator().returnTo(new ReturnSource(item), new ItemBounds(2f), new Rect(10, 20, 30, 40));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, item.getAlpha(), 0f);
    }
}
