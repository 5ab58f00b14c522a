/*
 * Checks that LauncherHelper gives a different behaviour for each constructor argument set, with
 * each test building the helper one way and checking the matching method. The behaviours covered
 * are decoding server replies, encoding metadata events, choosing track sinks, searching child
 * views by bounds, solver debug text, provider lookups, images, dependency providers, registry
 * removal, billing logging, settings headers, trigger retry backoff, parameter copies and ending
 * action modes. Robolectric supplies the Android views, content providers, loopers and system
 * services on the JVM, so each case runs without a device.
 */
package app.compat

import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.util.exception.ParseServerResponseException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherHelperTest {
    /**
     * One decoder on the default Json configuration is shared by every decoding call in this
     * class.
     */
    private val decoder = ResponseDecoder(Json)

    @Test
    fun decodesReplyAndWrapsMalformedBody() {
        val helper = LauncherHelper(AuthenticationResponse.serializer())
        assertEquals(AuthenticationResponse("a", "t"), helper.decodeWith(ServerResponse(200, """{"account":"a","token":"t"}"""), decoder))
        // The body "{oops" is not valid JSON, so decodeWith throws and runCatching keeps the
        // exception. The cast on the next line fails the test if any other exception type comes
        // out.
        val e = runCatching { helper.decodeWith(ServerResponse(200, "{oops"), decoder) }.exceptionOrNull()
        assertEquals(2, (e as ParseServerResponseException).code)
    }

    @Test
    fun encodesEventMessageAndPicksTrackSinks() {
        // The 23-byte result fixes the whole encoded layout of two strings (one of them null), two
        // numbers and a three-byte payload, so any change to how a field is written changes this
        // size.
        assertEquals(23, LauncherHelper(6).encodeReport(MetadataEvent("ab", null, 1, 2, byteArrayOf(1, 2, 3))).size)
        val sinks = arrayOf(SampleBuffer(), SampleBuffer())
        // Track types 1 and 2 map by position onto sinks 0 and 1, so type 2 returns the second
        // sink. Type 3 is not in the list and gets a discarding sink instead of null.
        val tracks = LauncherHelper(sinks, 3, intArrayOf(1, 2))
        assertSame(sinks[1], tracks.getTrackByType(2))
        assertTrue(tracks.getTrackByType(3) is DiscardingTrackSink)
    }

    @Test
    fun boundsChecks() {
        // Each child spans start to start+10 inside a parent of 0..100: child 0 is -5..5 (sticks
        // out), child 2 is 10..20 (inside), child 4 is 20..30 and child 5 is 95..105.
        val children = List(6) { View(RuntimeEnvironment.getApplication()) }
        val starts = listOf(-5, 0, 10, 90, 20, 95)
        val bounds = LauncherHelper(object : BoundsCallback {
            override fun getParentStart() = 0
            override fun getParentEnd() = 100
            override fun getChildStart(view: View) = starts[children.indexOf(view)]
            override fun getChildEnd(view: View) = getChildStart(view) + 10
            override fun getChildAt(index: Int) = children[index]
        })
        assertTrue(bounds.isWithinBounds(children[2]))
        assertFalse(bounds.isWithinBounds(children[0]))
        // From 5 down: 5 sticks out, 4 lies inside.
        assertSame(children[4], bounds.findViewWithinBounds(5, 0, 24579, 0))
        // Swapping the last two arguments changes the match from child 4 to child 1 (span 0..10),
        // so those two flag values decide which fully or partly visible child the backward search
        // accepts.
        assertSame(children[1], bounds.findViewWithinBounds(5, 0, 0, 24579))
    }

    @Test
    fun solverDebugTextAndStoredKinds() {
        val row = LauncherHelper(VariableRow())
        // With no payload the row prints empty brackets followed by "null".
        assertEquals("[ ] null", row.toString())
        row.payload = SolverVariable().apply { name = "var"; strengths[8] = 2f }
        // Once a payload named var is set, its strengths print in index order, so the 2.0 stored
        // at index 8 comes ninth after eight zeros.
        assertEquals("[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 2.0 ] var", row.toString())
        // A null url is rejected while the helper is being built, not later when it is used.
        assertEquals("url must not be null.", runCatching { LauncherHelper(null, IndexedCallback(0)) }.exceptionOrNull()!!.message)
    }

    /**
     * The provider answers any query with one row whose key is the first selection argument and
     * whose value is "v-" plus that key. Callers must pass selection arguments, because a null
     * array fails the non-null assertion.
     */
    class Flags : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("key", "value")).apply { addRow(arrayOf(a!![0], "v-" + a[0])) }
        override fun getType(u: Uri) = null
        override fun insert(u: Uri, v: ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun smallLibraryKinds() {
        val context = RuntimeEnvironment.getApplication()
        // Registering under the authority of ObservedUris.CONTENT_URI routes lookupString to the
        // Flags provider, so "k" comes back as "v-k".
        Robolectric.setupContentProvider(Flags::class.java, ObservedUris.CONTENT_URI.authority)
        assertEquals("v-k", LauncherHelper(context).lookupString("k"))
        shadowOf(context.getSystemService(android.os.UserManager::class.java)).setUserUnlocked(false)
        // Once the user is marked locked, the lookup returns null instead of the provider's value.
        assertNull(LauncherHelper(context).lookupString("k"))

        val image = LauncherHelper(context, android.R.drawable.ic_delete, 7)
        // produce reports the width given at construction (7). renderPreview then hands the
        // callback the same bitmap held in payload.
        assertEquals(7, (kotlinx.coroutines.runBlocking { image.produce(null) } as ImageSpec).width)
        var rendered: android.graphics.Bitmap? = null
        image.renderPreview(ImageSpec(1, 1, 0)) { b, _, _ -> rendered = b }
        assertSame(image.payload, rendered)

        assertEquals(true, LauncherHelper(0, null, ReportWorkerHolder(TaskExecutor()), false).mapBoolean(true).result)
        val dependency = ContextDependency()
        // The helper built with value 15 combines both providers into one ContextComponent and
        // keeps the exact instances they supplied.
        val component = LauncherHelper(Provider { dependency }, 15, Provider { context }).get() as ContextComponent
        assertTrue(component.context === context && component.dependency === dependency)
        val key = EntryKey()
        val registry = Registry().apply { entries[key] = 1; entries["other"] = 2 }
        // The helper built with value 16 removes only the key it was given, so "other" stays in
        // the registry.
        LauncherHelper(registry, 16, key).removeEntry(null)
        assertEquals(setOf<Any>("other"), registry.entries.keys)
    }

    @Test
    fun billingLoggerSendsRecordsUnlessTransportFails() {
        val info = BillingClientInfo("p")
        val event = BillingEvent(1)
        LauncherHelper(RuntimeEnvironment.getApplication(), info).submitEvent(event)
        // submitEvent queues a record on the transport named "PLAY_BILLING_LIBRARY" that carries
        // the same info and event objects that were passed in.
        val sent = TransportHost.getInstance().transports["PLAY_BILLING_LIBRARY"]!!.queued.last() as BillingLogRecord
        assertTrue(sent.clientInfo === info && sent.event === event)
        // With a null context, the extra transport is created already disabled.
        assertTrue((LauncherHelper(null, info).extra as BillingLogTransport).disabled)
    }

    @Test
    fun crashlyticsSettingsCall() {
        val request = HttpRequest("u")
        // The headers carry the client version and the installation ID from the provider. No
        // device-model header is added for this request.
        LauncherHelper.addCrashlyticsHeaders(request, SettingsRequest().apply { installIdProvider = IdManager("id") })
        assertEquals("19.0.2", request.headers["X-CRASHLYTICS-API-CLIENT-VERSION"])
        assertFalse(request.headers.containsKey("X-CRASHLYTICS-DEVICE-MODEL"))
        assertEquals("id", request.headers["X-CRASHLYTICS-INSTALLATION-ID"])
        assertEquals("4", LauncherHelper.buildReportParams(SettingsRequest().apply { source = 4 })["source"])
        val call = LauncherHelper(0)
        assertEquals(1, call.parseResponse(HttpResponse(200, """{"a":1}""")).getInt("a"))
        // Only a 200 response is parsed as JSON; a 404 with the same body gives null.
        assertNull(call.parseResponse(HttpResponse(404, """{"a":1}""")))
    }

    @Test
    fun triggerRetryDoublesDelayThenResets() {
        val service = MeasurementService("app")
        val registrar = TriggerRegistrar(service, Handler(Looper.getMainLooper()))
        val helper = LauncherHelper(registrar, 2, TriggerUri("t"))
        // With the retry flag off, a failure ends the registration and logs an error instead of
        // scheduling a retry.
        helper.onRegisterFailed(RuntimeException("x"))
        assertTrue(registrar.finished && registrar.log.errors.lines.isNotEmpty())
        service.config.enabled.add(FeatureFlags.RETRY_TRIGGER_REGISTRATION)
        registrar.retryDelaySeconds = 4
        // With the flag on and a 4-second delay, the retry is scheduled at 4 × 1000 = 4000 ms and
        // the stored delay doubles to 8.
        helper.onRegisterFailed(RuntimeException("x"))
        assertEquals(4000L, registrar.retryTask.scheduledDelayMs)
        assertEquals(8, registrar.retryDelaySeconds)
        registrar.retryDelaySeconds = 128
        helper.onRegisterFailed(RuntimeException("x"))
        // At 128 seconds the next failure resets the stored delay to 1 instead of doubling it to
        // 256.
        assertEquals(1, registrar.retryDelaySeconds)
    }

    @Test
    fun paramCopyAndFinishedActionMode() {
        val original = ParamSet()
        // withParam returns a copy that holds k=5 and marks k as set explicitly, while the
        // original ParamSet stays empty.
        val copy = LauncherHelper("k", 1, original).withParam(ParamValue(5))
        assertEquals(5, copy.values["k"]!!.value)
        assertTrue(copy.explicitKeys["k"]!! && original.values.isEmpty())

        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val told = mutableListOf<ModeHandle>()
        // The delegate is set up as if an action mode were showing: its view sits inside the sub
        // decor that is used as the content, and actionMode is not null.
        val delegate = WindowDelegate().apply {
            window = activity.window
            subDecor = FrameLayout(activity)
            actionModeView = View(activity)
            subDecor.addView(actionModeView)
            activity.setContentView(subDecor)
            actionMode = Any()
        }
        val wrapped = object : ActionModeCallback {
            override fun delegateBoolean(m: ModeHandle, menu: Menu) = true
            override fun onActionModeFinished(m: ModeHandle) { told.add(m) }
            override fun onActionItemClicked(m: ModeHandle, item: MenuItem) = true
            override fun onPrepareActionMode(m: ModeHandle, menu: Menu) = true
        }
        val mode = ModeHandle()
        // Finishing passes the same mode to the wrapped callback and clears actionMode. The
        // fade-out runs on the main looper, so the test advances it two seconds before checking
        // alpha 0 and GONE.
        LauncherHelper(delegate, 4, wrapped).onActionModeFinished(mode)
        assertEquals(listOf(mode), told)
        assertNull(delegate.actionMode)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(0f, delegate.actionModeView.alpha)
        assertEquals(View.GONE, delegate.actionModeView.visibility)
    }
}
