/*
 * Exercises MultiAdapter, whose constructor arguments select the behaviour under test, against the
 * collaborators each behaviour drives. These include manifest loading and load errors on a DASH
 * source, an image extractor, audio sink errors, task and client callbacks, content info and
 * settings read from metadata, code points, categories, time ranges and a state source. A settings
 * screen and a diff callback default are checked beside them. Most tests record what callbacks
 * forward in the shared got list and compare its contents and order.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.media3.common.ParserException;
import androidx.profileinstaller.ProfileInstallReceiver;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.ui.SettingsActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.SerializationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * got collects whatever a callback forwards; JUnit builds a new instance of the class for each
     * test method, so every test starts with an empty list.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void dynamicManifestWithDirectTimingSetsTheOffsetAndAppliesItsLocation() {
        Uri location = Uri.parse("http://127.0.0.1/moved.mpd");
        // The data source returns no bytes, so everything checked comes from the parser lambda,
        // which ignores its input and returns a dynamic manifest with direct UTC timing and a new
        // location.
        DashSource source = new DashSource(uri -> new ByteArrayInputStream(new byte[0]), Uri.parse("http://127.0.0.1/a.mpd"),
                (uri, in) -> new StreamManifest(true, 2000, location,
                        new Pair<>("urn:mpeg:dash:utc:direct:2014", "2024-01-01T00:00:10Z"), List.of(new ManifestPeriod(0))));
        source.startLoadingManifest();
        // With direct timing the offset is the manifest's server time in epoch milliseconds minus
        // the local time the load ended, so the expectation is recomputed from loadEndTimeMs
        // rather than fixed.
        assertEquals(1704067210000L - source.loadEndTimeMs, source.timeOffsetMs);
        assertEquals(1, source.processedManifests);
        // assertSame shows that the location object from the manifest itself becomes manifestUri.
        assertSame(location, source.manifestUri);
    }

    @Test
    public void loadErrorsBackOffOrStopAndCancelIsReported() {
        // Null source parts are enough because only the error and cancel callbacks run; nothing is
        // loaded.
        DashSource source = new DashSource(null, Uri.EMPTY, null);
        MultiAdapter adapter = new MultiAdapter(1, source);
        ParsingTask task = new ParsingTask(null, Uri.EMPTY, 4, null);
        // A plain IOException on the third attempt yields an action of type 0 with a 2000 ms
        // delay, while a malformed-manifest ParserException on the first attempt gets the shared
        // noRetry action.
        LoadErrorAction third = adapter.onLoadError(task, new IOException(), 3);
        assertEquals(0, third.type);
        assertEquals(2000, third.retryDelayMs);
        assertSame(LoaderActions.noRetry, adapter.onLoadError(task, ParserException.createForMalformedManifest("x", null), 1));
        // Both errors reach the event dispatcher, whether or not a retry follows.
        assertEquals(2, source.eventDispatcher.errors.size());
        adapter.onLoadCanceled(task, 0, 0, false);
        // The canceled event carries the data type 4 that the task was built with.
        assertEquals(4, source.eventDispatcher.canceled.get(0).dataType);
    }

    @Test
    public void imageExtractorsAndFormatSupport() throws IOException {
        MultiAdapter jpeg = new MultiAdapter(21);
        // The sink records the MIME type when the track is created and then each sample's bytes as
        // a string, so got shows the track first and its data after it.
        jpeg.attach(new ExtractorSink() {
            public TrackSink track(int id, String mimeType) {
                got.add(mimeType);
                return (data, length) -> got.add(new String(data, 0, length));
            }
            public void endTracks() {
            }
        });
        ByteArrayInputStream in = new ByteArrayInputStream("jpg".getBytes());
        // readSample returns 0 while it wants to be called again; the empty loop keeps calling it
        // until it returns anything else.
        while (jpeg.readSample(in::read) == 0) {
        }
        assertEquals(List.of("image/jpeg", "jpg"), got);
        // supportsFormat gives the same value for PNG and HEIF, a lower one for GIF and 0 for a
        // non-image type.
        assertEquals(4, jpeg.supportsFormat(new TrackFormat("image/png")));
        assertEquals(4, jpeg.supportsFormat(new TrackFormat("image/heif")));
        assertEquals(1, jpeg.supportsFormat(new TrackFormat("image/gif")));
        assertEquals(0, jpeg.supportsFormat(new TrackFormat("video/mp4")));
    }

    @Test
    public void audioSinkErrorIsPostedToTheListenerOnlyWithAHandler() {
        Exception error = new Exception("sink");
        // With a Handler the error is posted to the main looper, so got stays empty until the
        // looper is idled; the adapter without a Handler never delivers it, which is why got ends
        // with exactly one entry.
        new MultiAdapter(1, new AudioTrackRenderer(new AudioEvents(new Handler(Looper.getMainLooper()), got::add)))
                .onAudioSinkError(error);
        new MultiAdapter(1, new AudioTrackRenderer(new AudioEvents(null, got::add))).onAudioSinkError(error);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), got);
    }

    @Test
    public void taskAndClientCallbacksHandOnTheirResults() {
        MultiAdapter latch = new MultiAdapter(10);
        // The payload is a CountDownLatch, and a failure alone counts it down to 0, so a waiter is
        // released.
        latch.onFailure(new Exception());
        assertEquals(0, ((CountDownLatch) latch.payload).getCount());
        // The ValueSink and ResultCallback behaviours forward the success value unchanged, adding
        // a and then b.
        new MultiAdapter(5, (ValueSink) got::add).onSuccess("a");
        new MultiAdapter(4, (ResultCallback) got::add).onSuccess("b");
        ConnectionManager manager = new ConnectionManager(Set.of("s"), got::add);
        // Status 0 marks the manager connected and forwards nothing; the failed status 2 is
        // forwarded as the same object and becomes the third entry of got.
        new MultiAdapter(1, manager).onSetupFinished(new ResultStatus(0, null));
        assertTrue(manager.connected);
        ResultStatus failed = new ResultStatus(2, null);
        new MultiAdapter(1, manager).onSetupFinished(failed);
        assertEquals(List.of("a", "b", failed), got);
        EventConnectorImpl connector = new EventConnectorImpl();
        new MultiAdapter(1, connector).sendEvent(Bundle.EMPTY);
        // sendEvent logs one Object array per call: the strings clx and _ae, followed by the
        // bundle.
        assertArrayEquals(new Object[] {"clx", "_ae", Bundle.EMPTY}, connector.logged.get(0));
        // The ValueProvider behaviour answers with the package name of the context the provider
        // supplies.
        assertEquals(context.getPackageName(), new MultiAdapter(1, (ValueProvider) () -> context).get());
        Controller controller = new Controller();
        controller.state.enabled = true;
        // onToggle(false) returns true and writes the new value into the controller's state.
        assertTrue(new MultiAdapter(1, new ToggleHost(controller)).onToggle(false));
        assertFalse(controller.state.enabled);
        assertSame(controller, new FallbackViewHolder(controller).controller);
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // The receiver needs a PendingResult before it can hold a result code; onResultReceived
        // passes code 1 through to it.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        new MultiAdapter(1, receiver).onResultReceived(1, null);
        assertEquals(1, receiver.getResultCode());
    }

    @Test
    public void contentInfoAndSessionSettingsFromMetaData() {
        // Here the adapter builds content info over the clip with source 1; build can be called
        // twice, and both results keep the flags set before.
        MultiAdapter builder = new MultiAdapter(ClipData.newPlainText("l", "t"), 1);
        builder.setFlags(1);
        assertEquals(1, builder.build().impl.info.getFlags());
        assertEquals(1, builder.build().impl.info.getSource());
        Bundle meta = new Bundle();
        meta.putDouble("firebase_sessions_sampling_rate", 0.5);
        meta.putInt("firebase_sessions_sessions_restart_timeout", 60);
        // The metadata is placed on the package info Robolectric keeps for this app, so the
        // settings adapter created next reads it through the application info.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
        MultiAdapter settings = new MultiAdapter(context);
        assertEquals(0.5, settings.samplingRate(), 0);
        // The restart timeout stored as 60 reads back as 60 000 ms; the enabled key, never
        // written, reads as null rather than false.
        assertEquals(60_000, settings.sessionRestartTimeout().millis);
        assertNull(settings.sessionsEnabled());
    }

    @Test
    public void settingsLinksTrackTheClickAndOpenTheirUrl() {
        // setup() builds the settings list; its last two rows are the links checked below.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.settings_list);
        int n = list.getChildCount();
        // Each click starts an intent whose data string is the row's URL and records the row's key
        // in activity.tracker, in click order.
        list.getChildAt(n - 2).performClick();
        assertEquals("https://app.example/tos", shadowOf(activity).getNextStartedActivity().getDataString());
        list.getChildAt(n - 1).performClick();
        assertEquals("https://help.app.example", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(List.of("pref_advanced", "pref_help"), activity.tracker.clicks);
    }

    @Test
    public void codePointsCategoriesAndTimeRanges() throws Exception {
        MultiAdapter adapter = new MultiAdapter(3);
        // The string holds a surrogate pair between a and b, which counts as one code point.
        List<?> first = adapter.collectCodePoints("a\uD83D\uDE00b");
        assertEquals(List.of(97, 0x1F600, 98), new ArrayList<>(first));
        adapter.collectCodePoints("c");
        // first equals [99] after the second call, so the adapter clears and refills the same list
        // instead of returning a new one.
        assertEquals(List.of(99), first);
        MultiAdapter categories = new MultiAdapter(27);
        // decodeCategory maps 2 to MESSAGE and throws a SerializationException naming any unknown
        // value, as 99 shows.
        assertEquals(NotificationCategory.MESSAGE, categories.decodeCategory(2));
        SerializationException e = assertThrows(SerializationException.class, () -> categories.decodeCategory(99));
        assertEquals("Invalid serialized form: 99", e.getMessage());
        ArrayList<TimeRange> ranges = new ArrayList<>();
        // Traced: 5000 and 2000 give start 2000 and duration 3000; equal values give zero length
        // and add nothing, which leaves one range.
        MultiAdapter.addDurationRange(ranges, 5000, 2000);
        MultiAdapter.addDurationRange(ranges, 2000, 2000);
        assertEquals(1, ranges.size());
        assertEquals(2000, ranges.get(0).startMs);
        assertEquals(3000, ranges.get(0).duration);
        // loadInBackground runs the supplier on a coroutine default-dispatcher worker thread, and
        // runBlocking returns its result.
        Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> adapter.loadInBackground(() -> Thread.currentThread().getName(), cont));
        assertTrue(loaded.toString().startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void stateSourceIsObservedForeverAndKindsHoldTheirPayload() {
        StateSourceImpl source = new StateSourceImpl();
        // The adapter observes the LiveData forever, with no lifecycle owner, so setValue reaches
        // got at once and the observer stays registered.
        new MultiAdapter(source, got::add);
        source.liveData.setValue("on");
        assertEquals(List.of("on"), got);
        assertTrue(source.liveData.hasObservers());
        // The payload for 25 is an access-ordered LinkedHashMap: reading key 1 moves it behind key
        // 2.
        LinkedHashMap<Object, Object> lru = (LinkedHashMap<Object, Object>) new MultiAdapter(25).payload;
        lru.put(1, 1);
        lru.put(2, 2);
        lru.get(1);
        assertEquals(List.of(2, 1), new ArrayList<>(lru.keySet()));
        // The payload for 1 is a holder whose components are the default SwitchParser followed by
        // the sentinel, in that order.
        assertArrayEquals(new Component[] {SwitchParser.defaultInstance, MultiAdapter.sentinelInstance},
                ((ComponentHolder2) new MultiAdapter(1).payload).components);
    }

    @Test
    public void diffCallbackReportsChangedRangesWithoutPayload() {
        DiffCallback callback = new DiffCallback() {
            public void notifyRange(int position, int count) {
                got.add(position + "+" + count);
            }
            public int compare(Object a, Object b) { return 0; }
            public boolean areItemsSame(Object a, Object b) { return true; }
            public boolean areContentsSame(Object a, Object b) { return true; }
            public void onInserted(int p, int c) { }
            public void onRemoved(int p, int c) { }
            public void onMoved(int f, int t) { }
        };
        // The default onChanged drops the payload and forwards to notifyRange, and the default
        // getChangePayload returns null.
        callback.onChanged(2, 3, "payload");
        assertEquals(List.of("2+3"), got);
        assertNull(callback.getChangePayload("a", "b"));
    }
}
