/*
 * Adapts one object to many callback and builder interfaces, and the integer dispatcher decides
 * which cast is applied to the single payload field. Each constructor pairs a dispatcher code with
 * a matching payload, so each method works only when it is called on an instance built with the
 * right code. Otherwise the cast throws ClassCastException. The largest paths handle manifest
 * loads: onLoadCompleted and onLoadError take a payload that is a DashSource and update its
 * manifest, retry counters, clock offset and event dispatcher. Extractor calls go to the wrapped
 * extractor, and the content-info setters edit a shared builder until build is called.
 */
package app.compat

import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.widget.TextView
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException
import androidx.media3.exoplayer.dash.DashManifestStaleException
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import dralalio.launcher.notification.NotificationCategory
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * Combines several callbacks in one class: [_dispatcher] selects the behaviour
 * and [payload] holds the wrapped object.
 */
class MultiAdapter(@JvmField val _dispatcher: Int, @JvmField var payload: Any?) :
    ContentBuilder, LoadCallback, OnFailureListener, OnSuccessListener<Any?>,
    OnCanceledListener, SessionSettings, ResultDiagnostics, SetupListener,
    ToggleListener, PrefClickListener, EventReceiver, ValueProvider,
    SampleExtractor, FormatSupport, AudioErrorListener, CodePointCollector {

    /**
     * Holds a shared SwitchHandler, which the default constructor branch puts in its component
     * array next to the parser's default instance.
     */
    companion object {
        @JvmField
        val sentinelInstance = SwitchHandler(19)

        /**
         * Appends a range only when the span is strictly positive. For example, startMs 1000 and
         * endMs 1500 adds TimeRange(1000, 500 ms), while equal or reversed times add nothing.
         */
        @JvmStatic
        fun addDurationRange(
            ranges: ArrayList<TimeRange>,
            endMs: Long,
            startMs: Long,
        ) {
            val duration =
                CommonUtils.longToDuration(
                    endMs - startMs,
                    DurationUnit.MILLISECONDS,
                )
            // The zero comparison drops empty and negative spans, so callers can pass unordered
            // bounds without getting bogus ranges.
            if (TimeSpan.compare(duration, 0L) > 0) {
                ranges.add(TimeRange(startMs, duration))
            }
        }
    }

    /**
     * Picks the payload from the dispatcher code. Codes with no listed branch get a
     * ComponentHolder2, and code 18 stores null, so any method that casts the payload fails for
     * that code.
     */
    constructor(dispatcher: Int) : this(
        dispatcher,
        when (dispatcher) {
            3 -> ArrayList<Any?>()
            7 -> SlotTable2(4)
            8 -> ItemRegistry(11)
            10 -> CountDownLatch(1)
            18 -> null
            21 -> SingleImageExtractor("image/jpeg")
            // The true argument makes this map ordered by access rather than by insertion.
            25 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            27 -> SwitchCallback(12)
            28 -> SingleImageExtractor("image/png")
            else -> ComponentHolder2().also {
                it.components = arrayOf<Component>(SwitchParser.defaultInstance, sentinelInstance)
            }
        }
    )

    /**
     * Wraps a platform content-info builder under code 11. The setters and build below all edit
     * this same builder.
     */
    constructor(clipData: ClipData, source: Int) : this(11, AndroidApi.newContentInfoBuilder(clipData, source))

    /**
     * Reads the app's own manifest meta-data under code 22. A missing meta-data block becomes an
     * empty Bundle, so the session getters return null instead of throwing.
     */
    constructor(context: Context) : this(
        22,
        context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY
    )

    constructor(textView: TextView) : this(
        15,
        textView.let {
            // The explicit null check gives a clear message before the emoji helper is built
            // around the view.
            Objects.requireNonNull(
                it,
                "textView cannot be null"
            )
            EmojiTextViewHelper(it)
        }
    )

    /**
     * The owner becomes the payload under code 0. The observer adapter receives this instance, so
     * changes to the source's live data reach the owner.
     */
    constructor(observer: StateSource, owner: StateListener) : this(0, owner) {
        val obs = ObserverAdapter(0, this)
        val liveData = (observer as StateSourceImpl).liveData
        // observeForever keeps the observer active no matter the lifecycle state.
        liveData.observeForever(obs)
    }

    override fun attach(stream: ExtractorSink?) {
        // Only code 21 is routed through the SampleExtractor interface. Every other code,
        // including 28, treats the payload as a SingleImageExtractor.
        when (_dispatcher) {
            21 -> (payload as SampleExtractor).attach(stream)
            else -> (payload as SingleImageExtractor).attach(stream)
        }
    }

    override fun setExtras(extras: Bundle?) {
        AndroidApi.setContentInfoExtras(payload as ContentInfo.Builder, extras)
    }

    /**
     * A cancelled manifest load is passed to the source, which decides how to clean up.
     */
    override fun onLoadCanceled(loadable: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val task = loadable as ParsingTask
        (payload as DashSource).handleLoadCanceled(task)
    }

    /**
     * Failure, cancellation and (under code 10) success all count the latch down, so a thread
     * waiting on it wakes up whatever the outcome.
     */
    override fun onFailure(exception: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun setLinkUri(uri: Uri?) {
        AndroidApi.setContentInfoLinkUri(payload as ContentInfo.Builder, uri)
    }

    /**
     * Code 5 forwards the value and code 10 only releases the latch. Every other code hands the
     * value to a ResultCallback.
     */
    override fun onSuccess(obj: Any?) {
        when (_dispatcher) {
            5 -> (payload as ValueSink).deliver(obj)
            10 -> (payload as CountDownLatch).countDown()
            else -> (payload as ResultCallback).handle(obj)
        }
    }

    override suspend fun updateSettings() {
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
        // Codes 6 to 8 carry the failure as a Throwable.
        if (code in 6..8) {
            val throwable = data as Throwable?
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Returns whether and when to retry a failed manifest load, and reports the error to the
     * source's event dispatcher.
     */
    override fun onLoadError(loadable: LoadableTask, error: IOException, errorCount: Int): LoadErrorAction {
        val task = loadable as ParsingTask
        val source = payload as DashSource
        val loadInfo = LoadInfo()
        // These error types are treated as permanent and get the marker value, which later means
        // no retry.
        val retryDelayMs = if (error is ParserException ||
            error is FileNotFoundException ||
            error is CleartextNotPermittedException ||
            error is UnexpectedLoaderException
        ) {
            -9223372036854775807L
        } else {
            var c: Throwable? = error
            var isOutOfRange = false
            // Walks the whole cause chain, so a DataSourceException with reason 2008 nested at any
            // depth also disables retry.
            while (c != null) {
                if (c is DataSourceException && c.reason == 2008) {
                    isOutOfRange = true
                    break
                }
                c = c.cause
            }
            if (isOutOfRange) {
                -9223372036854775807L
            } else {
                // The delay grows by one second per earlier failure and is capped at five seconds:
                // errorCount 1 gives 0 ms, 3 gives 2000 ms and 8 gives 5000 ms.
                minOf((errorCount - 1) * 1000, 5000).toLong()
            }
        }
        val result = if (retryDelayMs == -9223372036854775807L) {
            LoaderActions.noRetry
        } else {
            LoadErrorAction(0, retryDelayMs, false)
        }
        // Action types 0 and 1 count as retries. The negated flag tells listeners whether this
        // error ended the load.
        val isRetry = result.type == 0 || result.type == 1
        val loadData = LoadData(task.type, -1, null, 0, null,
            MediaUtil.usToMs(-9223372036854775807L), MediaUtil.usToMs(-9223372036854775807L))
        source.eventDispatcher.loadError(loadInfo, loadData, error, !isRetry)
        return result
    }

    override fun release() {
        when (_dispatcher) {
            21 -> (payload as SampleExtractor).release()
            else -> { /* no-op for other dispatchers */ }
        }
    }

    /**
     * Takes a freshly parsed manifest, checks that it is not out of sync or stale, installs it,
     * and then resolves the clock offset or processes the manifest.
     */
    override fun onLoadCompleted(loadable: LoadableTask, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val task = loadable as ParsingTask
        val source = payload as DashSource
        val loadInfo = LoadInfo()
        val events = source.eventDispatcher
        val type = task.type
        events.loadCompleted(loadInfo, LoadData(type, -1, null, 0, null,
            MediaUtil.usToMs(-9223372036854775807L), MediaUtil.usToMs(-9223372036854775807L)))
        val newManifest = task.result as StreamManifest
        val oldManifest = source.manifest
        val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periods.size
        // Assumes the new manifest has at least one period, because period 0 is read without a
        // check.
        val newStartMs = newManifest.period(0).startMs
        // Count the old periods that start before the first period of the new manifest.
        var removedPeriods = 0
        // For example, old periods starting at 0, 10000 and 20000 against a new first start of
        // 10000 give removedPeriods 1, which later shifts firstPeriodId.
        while (removedPeriods < oldPeriodCount && source.manifest.period(removedPeriods).startMs < newStartMs) {
            removedPeriods++
        }
        if (newManifest.dynamic) {
            var isStale = true
            // If more old periods remain than the new manifest has, the new one lags behind, and
            // the reload path below handles it.
            if (oldPeriodCount - removedPeriods > newManifest.periods.size) {
                CommonUtils.logWarning("Loaded out of sync manifest")
            } else {
                val expiredPublishTimeUs = source.expiredPublishTimeUs
                // publishTimeMs is multiplied by 1000 so it can be compared in the same unit as
                // expiredPublishTimeUs. An unset expiry accepts any manifest.
                if (expiredPublishTimeUs == -9223372036854775807L || newManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                    source.staleReloadAttempts = 0
                    isStale = false
                } else {
                    CommonUtils.logWarning("Loaded stale dynamic manifest: " + newManifest.publishTimeMs +
                        ", " + source.expiredPublishTimeUs)
                }
            }
            if (isStale) {
                // Reload after a growing delay until the retry limit is reached.
                if (source.staleReloadAttempts++ < source.errorPolicy.minRetryCount(task.type)) {
                    val delayMs = minOf((source.staleReloadAttempts - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(source.refreshRunnable, delayMs)
                    return
                }
                source.manifestFatalError = DashManifestStaleException()
                return
            }
        }
        source.manifest = newManifest
        val loadPending = source.manifestLoadPending
        // A pending load stays pending only for dynamic manifests. A static manifest always clears
        // it.
        source.manifestLoadPending = newManifest.dynamic and loadPending
        source.loadStartTimeMs = elapsedRealtimeMs - loadDurationMs
        source.loadEndTimeMs = elapsedRealtimeMs
        // The lock keeps the URI check and update together. The identity test only updates the URI
        // when this load used the current manifest URI, and it takes the manifest's own location
        // or else the last URI that was actually opened.
        synchronized(source.manifestUriLock) {
            if (task.spec.uri === source.manifestUri) {
                val location = source.manifest.location
                source.manifestUri = location ?: task.statsSource.lastOpenedUri
            }
        }
        // The clock offset is resolved only on the first load. Later loads just shift the period
        // ids by the number of dropped periods and reprocess.
        if (oldPeriodCount == 0) {
            val manifest = source.manifest
            if (manifest.dynamic) {
                val timing = manifest.utcTiming
                if (timing != null) {
                    val scheme = timing.first as String
                    // The direct schemes carry the time inline and are parsed right away. The
                    // http-iso and http-xsdate schemes start a separate timing load with
                    // SwitchCallback(9, source). The ntp schemes and a missing timing element use
                    // resolveNtpOffset, and any other scheme logs an error and processes the
                    // manifest without an offset.
                    if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") &&
                        !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")
                    ) {
                        if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") &&
                            !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                        ) {
                            if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") &&
                                !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                            ) {
                                if (!MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") &&
                                    !MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")
                                ) {
                                    CommonUtils.logError("Failed to resolve time offset.",
                                        IOException("Unsupported UTC timing scheme"))
                                    source.processManifest(true)
                                } else {
                                    source.resolveNtpOffset()
                                }
                            } else {
                                val parser = SwitchParser(26, 0.toByte())
                                val dataSource = source.dataSource
                                val uri = Uri.parse(timing.second as String)
                                source.startLoading(ParsingTask(dataSource, uri, 5, parser),
                                    SwitchCallback(9, source), 1)
                            }
                        } else {
                            val parser = IsoDateParser()
                            val dataSource = source.dataSource
                            val uri = Uri.parse(timing.second as String)
                            source.startLoading(ParsingTask(dataSource, uri, 5, parser),
                                SwitchCallback(9, source), 1)
                        }
                    } else {
                        try {
                            // The offset is the server time minus the local time at which the load
                            // finished, so a server clock 200 ms ahead gives +200.
                            source.timeOffsetMs = MediaUtil.parseXsDateTime(timing.second as String) -
                                source.loadEndTimeMs
                            source.processManifest(true)
                        } catch (e: ParserException) {
                            CommonUtils.logError("Failed to resolve time offset.", e)
                            source.processManifest(true)
                        }
                    }
                } else {
                    source.resolveNtpOffset()
                }
            } else {
                source.processManifest(true)
            }
        } else {
            source.firstPeriodId += removedPeriods
            source.processManifest(true)
        }
    }

    /**
     * Result code 0 completes the manager with its current state. Any other code is reported only
     * if a listener is set.
     */
    override fun onSetupFinished(result: ResultStatus) {
        val manager = payload as ConnectionManager
        if (result.code == 0) {
            manager.complete(null, manager.currentState())
            return
        }
        manager.listener?.onError(result)
    }

    @Throws(IOException::class)
    override fun readSample(r: ExtractorSource?): Int {
        return when (_dispatcher) {
            21 -> (payload as SampleExtractor).readSample(r)
            else -> (payload as SingleImageExtractor).readSample(r)
        }
    }

    /**
     * Always returns true, which accepts the toggle after the shared state has been updated.
     */
    override fun onToggle(z: Boolean): Boolean {
        val state = (payload as ToggleHost).controller.state
        state.enabled = z
        return true
    }

    /**
     * Converts a whole number of seconds from meta-data. A missing key returns null so the caller
     * keeps its own default.
     */
    override fun sessionRestartTimeout(): TimeSpan? {
        val metaData = payload as Bundle
        return if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            val timeout = CommonUtils.intToDuration(
                metaData.getInt("firebase_sessions_sessions_restart_timeout"),
                DurationUnit.SECONDS
            )
            TimeSpan(timeout)
        } else null
    }

    override fun setFlags(flags: Int) {
        AndroidApi.setContentInfoFlags(payload as ContentInfo.Builder, flags)
    }

    /**
     * Throws if the wrapped context has no package name, because this provider must never return
     * null.
     */
    override fun get(): Any {
        return ((payload as ValueProvider).get() as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun onCanceled() {
        (payload as CountDownLatch).countDown()
    }

    override fun samplingRate(): Double? {
        val bundle = payload as Bundle
        return if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            bundle.getDouble("firebase_sessions_sampling_rate")
        } else null
    }

    override fun onPreferenceClick(preference: PrefItem?) {
        // Code 2 tracks the advanced entry and every other code tracks the help entry, each before
        // opening its page.
        when (_dispatcher) {
            2 -> {
                val activity: SettingsScreen = payload as AdvancedSettingsScreen
                PreferenceTracker.trackClick(activity.tracker, "pref_advanced")
                DialogLauncher.openUrl(activity.hostContext, "https://app.example/tos")
            }
            else -> {
                val activity: SettingsScreen = payload as HelpSettingsScreen
                PreferenceTracker.trackClick(activity.tracker, "pref_help")
                DialogLauncher.openUrl(activity.hostContext, "https://help.app.example")
            }
        }
    }

    override fun onAudioSinkError(error: Exception) {
        CommonUtils.logError("Audio sink error", error)
        val audioEvents = (payload as AudioTrackRenderer).audioEvents
        val handler = audioEvents.handler
        // The event is posted only when the listener side has a handler. Otherwise the error is
        // just logged.
        if (handler != null) handler.post(AudioEventTask(audioEvents, error, 1))
    }

    override fun sessionsEnabled(): Boolean? {
        val metaData = payload as Bundle
        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else null
    }

    /**
     * Returns capability 4 for supported image types, 1 for other images and 0 for anything that
     * is not an image. HEIF gets 4 only on SDK 26 or later, and on older versions it drops through
     * to 1.
     */
    override fun supportsFormat(format: TrackFormat): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            when (mimeType) {
                "image/heif" -> if (Defaults.sdkInt >= 26) {
                    return Capabilities.create(4, 0, 0, 0)
                }
                "image/jpeg", "image/webp", "image/bmp", "image/png" ->
                    return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    override fun sendEvent(extras: Bundle?) {
        (payload as EventConnectorImpl).logEvent("clx", "_ae", extras)
    }

    /**
     * Finishes the shared content-info builder and wraps the platform result in this module's
     * payload type.
     */
    override fun build(): ContentPayload {
        return ContentPayload(PlatformContentPayload(AndroidApi.buildContentInfo(payload as ContentInfo.Builder)))
    }

    override fun seek(j: Long) {
        when (_dispatcher) {
            21 -> (payload as SampleExtractor).seek(j)
            else -> (payload as SingleImageExtractor).seek(j)
        }
    }

    /**
     * Clears the payload list and then feeds each Unicode code point to the sink, which receives
     * this adapter. For example, "a😀" has length 3 but produces two code points, because charCount
     * steps over the surrogate pair.
     */
    override fun collectCodePoints(it: CharSequence): ArrayList<*> {
        @Suppress("UNCHECKED_CAST")
        val list = payload as ArrayList<Any?>
        list.clear()
        val encoder = CodePointSink(4, this)
        var index = 0
        while (index < it.length) {
            val codePoint = Character.codePointAt(it, index)
            encoder.accept(codePoint)
            index += Character.charCount(codePoint)
        }
        return list
    }

    /**
     * Runs the load block on the IO dispatcher and unwraps its result. The block's outcome must be
     * a LoadOutcome, or the cast fails.
     */
    suspend fun loadInBackground(request: LoadRequest): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = BackgroundLoadBlock(this, request, null) as suspend CoroutineScope.() -> Any?
        val outcome = withContext(Dispatchers.IO, block)
        return (outcome as LoadOutcome).value
    }

    /**
     * Looks up the category by position in a map held by the SwitchCallback payload. A missing
     * position throws SerializationException instead of returning null.
     */
    fun decodeCategory(position: Int): NotificationCategory {
        val key: Int = position
        @Suppress("UNCHECKED_CAST")
        val categories = (payload as SwitchCallback).target as LinkedHashMap<Any?, Any?>
        val category = categories[key] as Enum<*>?
            ?: throw SerializationException("Invalid serialized form: $key")
        return category as NotificationCategory
    }
}
