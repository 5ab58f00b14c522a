/*
 * Holds one pair of objects, payload and extra, and serves a different role depending on which
 * constructor built it; the kind field records that role. The roles include adding report headers
 * and parameters, decoding and encoding data, forwarding action-mode callbacks, logging billing
 * events, scanning child views against parent bounds, retrying trigger registration and capturing
 * a screenshot of the home screen. Each method casts payload and extra to the types its own
 * constructor stored. Calling a method on an instance built for another role fails with a
 * ClassCastException or works on null.
 */
package app.compat;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.ParseServerResponseException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

import np.NPFog;

import org.json.JSONObject;

public final class LauncherHelper implements Producer, ActionModeCallback, Renderer, DeserializerFor, Provider, Converter, Remover, FeatureGate, StringLookup, ParamUpdater {
    /**
     * Shared instance read and cleared by unregisterObserver under the class lock.
     */
    public static LauncherHelper instance;
    /**
     * The only mutable field; its type depends on kind, and encodeReport relies on it holding the
     * reusable byte buffer.
     */
    public Object payload;
    public final Object extra;
    /**
     * Role tag set by every constructor; toString only treats value 11 specially.
     */
    public final int kind;

    /**
     * Null values are skipped, so the header is left out rather than sent as the text null. A
     * second call with the same name overwrites the earlier value.
     */
    public static void putHeader(HttpRequest request, String name, String value) {
        if (value != null) {
            ((HashMap) request.headers).put(name, value);
        }
    }

    /**
     * Each header goes through putHeader, so absent settings fields leave their header out. The
     * installation id is read from the install id provider each time this runs.
     */
    public static void addCrashlyticsHeaders(HttpRequest request, SettingsRequest settings) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.2");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((IdManager) settings.installIdProvider).getInstallIds().crashlyticsInstallId);
    }

    /**
     * The source number is sent as its decimal text, for example 3 becomes "3". The instance entry
     * is added only for a non-null, non-empty id, because TextUtils.isEmpty treats null as empty.
     */
    public static HashMap buildReportParams(SettingsRequest settings) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", settings.buildVersion);
        hashMap.put("display_version", settings.displayVersion);
        hashMap.put("source", Integer.toString(settings.source));
        String str = settings.instanceId;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    public LauncherHelper(int i) {
        this.kind = i;
        // Kind 6 prepares the buffer and writer pair that encodeReport reuses. Any other kind
        // leaves both fields null.
        switch (i) {
            case 6:
                // 512 is only the starting capacity; the buffer grows for larger reports.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.payload = byteArrayOutputStream;
                this.extra = new DataOutputStream(byteArrayOutputStream);
                return;
            default:
                this.payload = null;
                this.extra = null;
                return;
        }
    }

    public LauncherHelper(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Builds the billing logger used by submitEvent and submitRecord, with client info in payload
     * and the transport wrapper in extra.
     */
    public LauncherHelper(Context context, BillingClientInfo clientInfo) {
        this.kind = 17;
        BillingLogTransport logTransport = new BillingLogTransport(0);
        try {
            TransportHost.initialize(context);
            logTransport.transport = TransportHost.getInstance()
                    .forDestination(TransportDestinations.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", new EncodingName("proto"), new IndexedCallback(26));
        } catch (Throwable th) {
            // Logging is switched off when the transport cannot be set up
            logTransport.disabled = true;
        }
        this.extra = logTransport;
        this.payload = clientInfo;
    }

    public LauncherHelper(CharSequence charSequence) {
        this.kind = 13;
        this.payload = SpannedString.valueOf(charSequence);
        this.extra = new SpanCache();
    }

    /**
     * The first object goes to extra and the second to payload, the reverse of the four-argument
     * constructor.
     */
    public LauncherHelper(Object obj, int i, Object obj2) {
        this.kind = i;
        this.extra = obj;
        this.payload = obj2;
    }

    /**
     * Starts with zero flags; isWithinBounds and findViewWithinBounds overwrite them before each
     * check.
     */
    public LauncherHelper(BoundsCallback boundsCallback) {
        this.kind = 14;
        this.payload = boundsCallback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.extra = boundFlags;
    }

    public LauncherHelper(VariableRow row) {
        this.kind = 11;
        this.extra = row;
    }

    /**
     * This constructor and the Animator one share kind 7; exactly one of payload or extra is set,
     * which tells the two apart.
     */
    public LauncherHelper(Animation animation) {
        this.kind = 7;
        this.payload = animation;
        this.extra = null;
    }

    public LauncherHelper(Context context) {
        this.kind = 0;
        this.payload = context;
        this.extra = new SettingsObserver(null);
        // Passing true also reports changes to URIs below the observed one. The registration lasts
        // until unregisterObserver removes it.
        context.getContentResolver().registerContentObserver(ObservedUris.CONTENT_URI, true, (SettingsObserver) this.extra);
    }

    public LauncherHelper(Context context, int i, int i2) {
        this.kind = 10;
        // The drawable is turned into a bitmap once here, and renderPreview hands back that same
        // bitmap.
        this.payload = CoreCompat.toBitmap(AppCompatResources.getDrawable(context, i), 0, 3);
        this.extra = new ImageSpec(i2, 0, -1);
    }

    public LauncherHelper(Animator animator) {
        this.kind = 7;
        this.payload = null;
        this.extra = animator;
    }

    public LauncherHelper(KSerializer kSerializer) {
        this.kind = 8;
        this.payload = kSerializer;
        this.extra = new ResponseBodyReader(12);
    }

    /**
     * Toggles the screenshot listener view. If a view with that id is already in the root, it is
     * removed. Otherwise one is inflated, added and given click and long-click handlers.
     */
    public LauncherHelper(HomeActivity homeActivity, SearchLogger searchLogger) {
        this.kind = 12;
        this.payload = searchLogger;
        this.extra = homeActivity;
        Ref.ObjectRef listenerView = new Ref.ObjectRef();
        ViewGroup rootView = homeActivity.rootView;
        ViewGroup noRoot = null;
        View existingView = (rootView == null ? null : rootView).findViewById(NPFog.d(2131363449));
        listenerView.element = existingView;
        if (existingView != null) {
            // A listener view is already attached: take it away again
            ViewGroup root = homeActivity.rootView;
            (root != null ? root : noRoot).removeView(existingView);
        } else {
            LayoutInflater layoutInflater = homeActivity.getLayoutInflater();
            ViewGroup parent = homeActivity.rootView;
            // The parent is passed only for layout parameters; attachToRoot is false because the
            // view is added explicitly on the next lines.
            View inflatedView = layoutInflater.inflate(R.layout.home_view_screenshot_listener, parent == null ? null : parent, false);
            listenerView.element = inflatedView;
            ViewGroup root = homeActivity.rootView;
            (root != null ? root : noRoot).addView(inflatedView);
            // One reference object is shared by both handlers, so state set by the long-click
            // handler can be seen by the click handler.
            Ref.ObjectRef sharedState = new Ref.ObjectRef();
            ((View) listenerView.element).setOnLongClickListener(new LongClickAction(homeActivity, sharedState, listenerView, 0));
            ((View) listenerView.element).setOnClickListener(new ClickAction(sharedState, homeActivity, listenerView, this, 1));
        }
    }

    public LauncherHelper(String str, IndexedCallback callback) {
        this.kind = 5;
        // Fails fast on a null URL instead of storing it.
        if (str == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.extra = callback;
        this.payload = str;
    }

    /**
     * Draws the view group into a full-size ARGB_8888 bitmap and saves it as a PNG on the IO
     * dispatcher. It returns COROUTINE_SUSPENDED while the save is pending and Unit otherwise. A
     * view that has not been laid out, with width or height 0, makes createBitmap throw.
     */
    public static final Object captureScreenshot(LauncherHelper launcherHelper, ViewGroup viewGroup, Continuation continuation) {
        launcherHelper.getClass();
        Bitmap createBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
        // The name becomes Screenshot_ followed by a two-digit year, month and day, a hyphen, hour
        // (24-hour), minute and second, then .png.
        Object format = DateFormat.format("yyMMdd-HHmmss", Calendar.getInstance());
        StringBuilder sb = new StringBuilder();
        sb.append("Screenshot_");
        sb.append(format);
        sb.append(".png");
        format = sb.toString();
        // The drawing must happen before the writer is handed to the save task, or an empty bitmap
        // would be written.
        viewGroup.draw(new Canvas(createBitmap));
        BitmapWriter bitmapWriter = new BitmapWriter(createBitmap, null);
        Object result = ResultsDialogHelper.runOn(continuation, Dispatchers.getIO(), new SaveImageTask((HomeActivity) launcherHelper.extra, (String) format, 1, null, "image/png", null, bitmapWriter, null));
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }

    /**
     * Unregisters the observer only when the instance, its context and its observer all exist. The
     * shared instance is cleared in every case.
     */
    public static synchronized void unregisterObserver() {
        LauncherHelper launcherHelper = instance;
        if (!(launcherHelper == null || ((Context) launcherHelper.payload) == null || ((SettingsObserver) launcherHelper.extra) == null)) {
            ((Context) launcherHelper.payload).getContentResolver().unregisterContentObserver((SettingsObserver) instance.extra);
        }
        instance = null;
    }

    @Override
    public Object produce(Function1<Object, Object> handler, Continuation continuation) {
        // Ignores the handler and returns the stored image spec at once without suspending.
        return (ImageSpec) this.extra;
    }

    /**
     * Returns null when there is no context, when a lock-aware device is still locked for this
     * user, or when the lookup throws IllegalStateException, SecurityException or
     * NullPointerException.
     */
    @Override
    public Object lookupString(String str) {
        String result = null;
        Context context = (Context) this.payload;
        if (context != null && (!DeviceLockState.isLockAware() || DeviceLockState.isUserUnlocked(context))) {
            try {
                KindedTask task = new KindedTask(18, false);
                task.target = this;
                task.argument = str;
                Object value;
                try {
                    value = task.run();
                } catch (SecurityException unused) {
                    // Retry with the caller's identity cleared
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    // The finally block restores the caller identity even if the retry throws, so
                    // the identity never stays cleared.
                    try {
                        value = task.run();
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                }
                result = (String) value;
            } catch (IllegalStateException | SecurityException | NullPointerException unused2) {
            }
        }
        return result;
    }

    /**
     * A null event is ignored. Failures while building or sending are caught and dropped, so
     * billing logging cannot throw into the caller.
     */
    public final void submitEvent(BillingEvent billingEvent) {
        if (billingEvent != null) {
            try {
                BillingLogRecordBuilder builder = BillingLogRecord.newBuilder();
                BillingClientInfo clientInfo = (BillingClientInfo) this.payload;
                // ensureMutable runs before each setter on the builder's instance.
                builder.ensureMutable();
                BillingLogRecord.setClientInfo((BillingLogRecord) builder.instance, clientInfo);
                builder.ensureMutable();
                BillingLogRecord.setEvent((BillingLogRecord) builder.instance, billingEvent);
                ((BillingLogTransport) this.extra).send((BillingLogRecord) builder.build());
            } catch (Throwable unused) {
                int i = BillingLogConfig.logLevel;
                Log.isLoggable("BillingLogger", 5);
            }
        }
    }

    /**
     * Loads the parent and child edges into the shared flags object and tests them against one
     * fixed flag set. That object is reused across calls, so the method is not meant for
     * concurrent use.
     */
    public boolean isWithinBounds(View view) {
        BoundsCallback callback = (BoundsCallback) this.payload;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        BoundFlags boundFlags = (BoundFlags) this.extra;
        boundFlags.parentStart = parentStart;
        boundFlags.parentEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.matches();
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex; for example 5 to 0 visits
     * 5, 4, 3, 2, 1. The first child that meets preferredFlags is returned at once. Otherwise the
     * last child that met acceptableFlags is returned, or null if none did. A flag value of 0
     * skips that test.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCallback callback = (BoundsCallback) this.payload;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            BoundFlags boundFlags = (BoundFlags) this.extra;
            boundFlags.parentStart = parentStart;
            boundFlags.parentEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.matches()) {
                    return child;
                }
            }
            // Remember the last child that only meets the acceptable flags
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.matches()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    @Override
    public final boolean delegateBoolean(ModeHandle modeHandle, Menu actionMenu) {
        return ((ActionModeCallback) this.payload).delegateBoolean(modeHandle, actionMenu);
    }

    @Override
    public final void onActionModeFinished(ModeHandle modeHandle) {
        ((ActionModeCallback) this.payload).onActionModeFinished(modeHandle);
        // Cleanup after the wrapped callback: cancel any pending popup show, fade the action-mode
        // view out, clear the mode and refresh insets.
        WindowDelegate windowDelegate = (WindowDelegate) this.extra;
        if (windowDelegate.actionModePopup != null) {
            windowDelegate.window.getDecorView().removeCallbacks(windowDelegate.showActionModePopup);
        }
        if (windowDelegate.actionModeView != null) {
            ViewPropertyAnimatorCompat fadeAnim = windowDelegate.fadeAnim;
            if (fadeAnim != null) {
                // An earlier fade is cancelled first so two animations do not drive the same
                // view's alpha.
                fadeAnim.cancel();
            }
            windowDelegate.fadeAnim = ViewCompat.animate(windowDelegate.actionModeView);
            windowDelegate.fadeAnim.alpha(0.0f);
            windowDelegate.fadeAnim.setListener(new AnimationEndListener(2, this));
        }
        windowDelegate.actionMode = null;
        ViewGroup viewGroup = windowDelegate.subDecor;
        ViewCompat.requestApplyInsets(viewGroup);
        windowDelegate.onActionModeEnded();
    }

    /**
     * payload and extra are parallel arrays: the index of the first matching type in payload picks
     * the sink in extra. An unknown type is logged and gets a fresh DiscardingTrackSink, so
     * callers always receive a sink.
     */
    public final TrackSink getTrackByType(int type) {
        for (int i = 0; i < ((int[]) this.payload).length; i++) {
            if (type == ((int[]) this.payload)[i]) {
                return ((SampleBuffer[]) this.extra)[i];
            }
        }
        StringBuilder stringBuilder = new StringBuilder("Unmatched track of type: ");
        stringBuilder.append(type);
        LogUtil.error(stringBuilder.toString());
        return new DiscardingTrackSink();
    }

    @Override
    public final void renderPreview(ImageSpec imageSpec, ImageCallback imageCallback) {
        // Always returns the bitmap built in the constructor, whatever spec is asked for.
        imageCallback.onResult((Bitmap) this.payload, null, false);
    }

    /**
     * Only status codes 200 to 203 are parsed; any other code, such as 204, returns null. A body
     * that is not valid JSON also returns null instead of throwing.
     */
    public final JSONObject parseResponse(HttpResponse response) {
        Log.isLoggable("FirebaseCrashlytics", 2);
        int code = response.code;
        JSONObject jsonObject = null;
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            String str = response.body;
            try {
                jsonObject = new JSONObject(str);
            } catch (Exception unused) {
            }
        }
        return jsonObject;
    }

    /**
     * Reuses the kind 6 buffer after resetting it. Layout: the scheme URI bytes, a 0 byte, the
     * value (empty if null), a 0 byte, duration and id as 8-byte big-endian longs, then the raw
     * message data. writeBytes keeps only the low byte of each character.
     */
    public final byte[] encodeReport(MetadataEvent event) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.payload;
        byteArrayOutputStream.reset();
        DataOutputStream dataOutputStream = (DataOutputStream) this.extra;
        try {
            dataOutputStream.writeBytes(event.schemeIdUri);
            dataOutputStream.writeByte(0);
            String str = event.value;
            if (str == null) {
                str = "";
            }
            dataOutputStream.writeBytes(str);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(event.durationMs);
            dataOutputStream.writeLong(event.id);
            dataOutputStream.write(event.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // The writer targets memory, so an IOException is rethrown unchecked rather than
            // declared.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as submitEvent, but sets a record instead of an event on the log entry.
     */
    public final void submitRecord(BillingRecord billingRecord) {
        if (billingRecord != null) {
            try {
                BillingLogRecordBuilder builder = BillingLogRecord.newBuilder();
                BillingClientInfo clientInfo = (BillingClientInfo) this.payload;
                builder.ensureMutable();
                BillingLogRecord.setClientInfo((BillingLogRecord) builder.instance, clientInfo);
                builder.ensureMutable();
                BillingLogRecord.setRecord((BillingLogRecord) builder.instance, billingRecord);
                ((BillingLogTransport) this.extra).send((BillingLogRecord) builder.build());
            } catch (Throwable unused) {
                int i = BillingLogConfig.logLevel;
                Log.isLoggable("BillingLogger", 5);
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Subscription mapBoolean(Object obj) {
        // Submits the flag to the holder's executor as a task and returns the resulting
        // subscription.
        return ((TaskExecutor) ((ReportWorkerHolder) this.extra).executor).submit(new BooleanTask(this, 1, (Boolean) obj));
    }

    @Override
    public final Object get() {
        // A new component is built on every call from the current values of both providers.
        Context context = (Context) ((Provider) this.payload).get();
        Object dependency = ((Provider) this.extra).get();
        return new ContextComponent(context, (ContextDependency) dependency);
    }

    @Override
    public final Object decodeWith(ServerResponse serverResponse, ResponseDecoder responseDecoder)
            throws ParseServerResponseException {
        // Reads the whole body as text, then decodes it with the serializer stored at
        // construction.
        ResponseBodyReader bodyReader = (ResponseBodyReader) this.extra;
        bodyReader.getClass();
        String body = ResponseBodyReader.readBody(serverResponse);
        try {
            return responseDecoder.decode(body, (KSerializer) this.payload);
        } catch (SerializationException e) {
            // Serialization failures are wrapped with code 2 so callers see only
            // ParseServerResponseException.
            throw new ParseServerResponseException(2, e);
        }
    }

    @Override
    public final void removeEntry(Subscription subscription) {
        ((Map) ((Registry) this.extra).entries).remove((EntryKey) this.payload);
    }

    @Override
    public final boolean onActionItemClicked(ModeHandle modeHandle, MenuItem menuItem) {
        return ((ActionModeCallback) this.payload).onActionItemClicked(modeHandle, menuItem);
    }

    @Override
    public final boolean onPrepareActionMode(ModeHandle modeHandle, Menu menu) {
        // Insets are refreshed before the wrapped callback prepares the menu.
        ViewGroup viewGroup = ((WindowDelegate) this.extra).subDecor;
        ViewCompat.requestApplyInsets(viewGroup);
        return ((ActionModeCallback) this.payload).onPrepareActionMode(modeHandle, menu);
    }

    @Override
    public final ParamSet withParam(ParamValue paramValue) {
        // Works on the result of copy() rather than on payload, then stores the value under the
        // key from extra and marks that key as explicitly set.
        ParamSet paramSet = ((ParamSet) this.payload).copy();
        String str = (String) this.extra;
        paramSet.put(str, paramValue);
        ((HashMap) paramSet.explicitKeys).put(str, Boolean.TRUE);
        return paramSet;
    }

    /**
     * With retries disabled, registration is ended and the error reported. With retries enabled,
     * the trigger is queued again and a retry is scheduled with doubling delay: 1, 2, 4 and so on
     * up to 64 seconds. After the 64-second attempt the delay becomes 128, so the next failure
     * resets it to 1 and only logs, without scheduling.
     */
    public final void onRegisterFailed(Throwable th) {
        TriggerRegistrar registrar = (TriggerRegistrar) this.extra;
        // Must run on the worker thread; registering is cleared so a later attempt can start.
        registrar.checkOnWorkerThread();
        registrar.registering = false;
        MeasurementService service = (MeasurementService) registrar.service;
        if (!service.config.isEnabled(null, FeatureFlags.RETRY_TRIGGER_REGISTRATION)) {
            registrar.finishRegistration();
            registrar.getLog().errors.report("registerTriggerAsync failed with throwable", th);
            return;
        }
        // Queued before the delay check, so the trigger stays pending even when no retry is
        // scheduled.
        registrar.getPendingTriggers().add((TriggerUri) this.payload);
        if (registrar.retryDelaySeconds > 64) {
            // Give up retrying for now and start over with the shortest delay
            registrar.retryDelaySeconds = 1;
            MeasurementLog log = registrar.getLog();
            LogArg appId = MeasurementLog.wrap(service.getAppInfo().getAppId());
            LogArg error = MeasurementLog.wrap(th.toString());
            log.warnings.logPair(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        MeasurementLog log = registrar.getLog();
        LogArg appId = MeasurementLog.wrap(service.getAppInfo().getAppId());
        LogArg delay = MeasurementLog.wrap(String.valueOf(registrar.retryDelaySeconds));
        LogArg error = MeasurementLog.wrap(th.toString());
        log.warnings.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, error);
        int delaySeconds = registrar.retryDelaySeconds;
        // The retry task is created once and reused for every later schedule.
        if (registrar.retryTask == null) {
            registrar.retryTask = new RetryRunnable(registrar, service, 0);
        }
        // Delay is in seconds and schedule takes milliseconds; for example 8 seconds becomes 8000.
        registrar.retryTask.schedule(delaySeconds * 1000);
        // Double the delay for the next attempt
        registrar.retryDelaySeconds <<= 1;
    }

    @Override
    public final String toString() {
        // Only kind 11 gets a custom text; every other kind uses Object.toString.
        int i = this.kind;
        if (i != 11) {
            return super.toString();
        }
        String str = "[ ";
        // Lists the nine strength values of the payload variable, then the variable itself. With a
        // null payload the result is "[ ] null".
        if ((SolverVariable) this.payload != null) {
            for (i = 0; i < 9; i++) {
                str = new StringBuilder(str).append(((SolverVariable) this.payload).strengths[i]).append(" ").toString();
            }
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(str);
        stringBuilder2.append("] ");
        stringBuilder2.append((SolverVariable) this.payload);
        return stringBuilder2.toString();
    }
}
