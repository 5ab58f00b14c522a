/*
 * Robolectric tests drive ActionLambda and UiActionLambda objects through a real HomeActivity and
 * check what each one visibly does. Each object is built from captured values plus an integer that
 * picks its case. The tests check dialog titles and rows, settings intents that get started,
 * permission requests, continuation results, collected labels, computed widths, flow replay
 * caches, database lookups and adapter binding. The show helper runs a lambda through
 * DialogLauncher, drains the main looper and returns the newest dialog's decor view, so assertions
 * read the views that were actually shown. Each test builds its own collaborators and shares only
 * the activity field.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationAvailability;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.java.KoinJavaComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeViewModel;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.weather.location.ExpectedNoLocationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class ActionLambdaTest {
    /**
     * JUnit makes a new instance for every test, so each test gets a fresh activity; setup() moves
     * it through create, start and resume so dialogs have a window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * The list flag picks runList over run. The returned view belongs to whatever dialog was shown
     * last, so if the lambda shows nothing, an older dialog or a null dialog is what the caller
     * gets.
     */
    private View show(Function1<Object, Object> lambda, boolean list) {
        if (list) {
            DialogLauncher.runList(activity, lambda);
        } else {
            DialogLauncher.run(activity, lambda);
        }
        // Work queued on the main looper runs only when it is idled, so draining it first lets
        // getLatestDialog see a dialog whose showing was posted rather than done at once.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /**
     * The view under the id is cast to TextView, so the id must name a TextView; an id missing
     * from the tree makes this throw a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationGateShowsEnableDialogWhenPermissionHeld() {
        ContextWrapper screen = new ContextWrapper(activity);
        // With POST_NOTIFICATIONS granted, case 7 is expected to show the enable-notifications
        // dialog instead of asking for the permission.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The coroutine scope is null here; only the denied path below gets a real scope.
        UsageState usage = new UsageState(new PermissionLabelResolver(activity), null, screen);
        new UiActionLambda(usage, 7, new ImportCallback(R.string.morning_mode)).invoke(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Morning mode", text(root, R.id.dialog_title));
        assertEquals("Please enable notifications", text(root, R.id.dialog_message));
        assertEquals("Button change settings", text(root, R.id.dialog_positive));
        // getNextStartedActivity takes the next intent off the application's queue of started
        // activities, which shows that the positive button opens the app's notification settings.
        root.findViewById(R.id.dialog_positive).performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        shadowOf(activity.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        // The Unconfined dispatcher starts a coroutine at once on the calling thread, so the
        // permission request is already made when invoke returns and no looper idling is needed
        // before the check.
        usage = new UsageState(new PermissionLabelResolver(activity), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()), screen);
        new UiActionLambda(usage, 7, new ImportCallback(R.string.morning_mode)).invoke(null, null);
        // With the permission denied, the same case 7 call asks for POST_NOTIFICATIONS instead of
        // showing the dialog.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void listDialogsFillTitleAndRows() {
        // Case 17 built with a title and a question fills the title and puts six child rows in
        // dialog_rows.
        View root = show(new ActionLambda("Phone use", 17, "How was it?"), true);
        assertEquals("Phone use", text(root, R.id.dialog_title));
        assertEquals(6, ((android.view.ViewGroup) root.findViewById(R.id.dialog_rows)).getChildCount());
        // Case 11 builds rows whose first entry leads to the battery optimization settings;
        // clicking it must start that settings action.
        root = show(new ActionLambda(new ContextWrapper(activity), 11, activity), true);
        android.view.ViewGroup rows = root.findViewById(R.id.dialog_rows);
        assertEquals("Dialog notifications broken button battery", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void unavailableLocationResumesWithExpectedNoLocation() {
        // Uses zza unless zza reports location available, in which case zzb is used, so the value
        // passed in below is one that reports location unavailable.
        LocationAvailability unavailable = LocationAvailability.zza.isLocationAvailable() ? LocationAvailability.zzb : LocationAvailability.zza;
        // A one-slot array lets the anonymous continuation store its result from inside, since
        // Java lambdas and inner classes can capture only effectively final locals.
        Object[] resumed = new Object[1];
        Continuation<Object> continuation = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            // Seen from Java, the Kotlin Result arrives as a plain Object: the value itself on
            // success, or a failure wrapper that holds the exception.
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        // Case 0 is given the continuation and then invoked with an unavailable
        // LocationAvailability, and it is expected to resume with a failure.
        new ActionLambda(null, 0, continuation).invoke(unavailable);
        Throwable error = null;
        try {
            // throwOnFailure rethrows the wrapped exception when the Result is a failure and
            // returns normally otherwise; in that case error stays null and the instanceof check
            // below fails.
            kotlin.ResultKt.throwOnFailure(resumed[0]);
        } catch (Throwable thrown) {
            error = thrown;
        }
        assertTrue(error instanceof ExpectedNoLocationException);
        assertEquals("location not available", error.getMessage());
    }

    @Test
    public void categoryLabelsOnlyForSingleListedBits() {
        List<String> labels = new ArrayList<>();
        // Case 15 appends a label to the captured list for each value it is invoked with.
        ActionLambda collect = new ActionLambda(null, 15, labels);
        // The five values give three labels, so not every value adds one. The expected list
        // follows loop order and holds "photography" twice. The value 9 has two bits set (8 and
        // 1).
        for (long bit : new long[]{16, 9, 2, 128, 256}) {
            collect.invoke(bit);
        }
        assertEquals(Arrays.asList("music", "photography", "photography"), labels);
    }

    @Test
    public void columnWidthIsSpanInDp() {
        View list = new View(activity);
        // layout() sets the view's bounds directly without a measure pass, so the list is 300 px
        // wide.
        list.layout(0, 0, 300, 10);
        ViewState state = new ViewState();
        new UiActionLambda(new ColumnHolder(new Measurer(140, 20), list), 9, new Config(0, 0, 20)).invoke(new ListHolder(list), state);
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected width is the list's 300 px span in dp, rounded: at density 1.0 that is 300,
        // and at density 2.0 it is 150.
        assertEquals(Math.round(300 / density), state.width);
    }

    @Test
    public void completionHandlersHandOnTheirCapturedValue() {
        ErrorSink sink = new ErrorSink();
        ErrorEvent event = new ErrorEvent("boom");
        // Case 12 emits the event into sink.errors. The empty check on prefsState that follows
        // shows that case 12 leaves that flow alone, and case 13 is the one that fills it.
        new ActionLambda(sink, 12, event).invoke(null);
        // The event is read back from the flow's replay cache, so the flow must keep at least its
        // latest value for late readers.
        assertEquals(Arrays.asList(event), sink.errors.flow.getReplayCache());
        assertTrue(sink.prefsState.flow.getReplayCache().isEmpty());
        new ActionLambda(sink, 13, event).invoke(null);
        assertEquals(Arrays.asList(event), sink.prefsState.flow.getReplayCache());
        CommandRegistry registry = new CommandRegistry();
        FailureEvent failure = new FailureEvent(new IllegalStateException());
        // Case 14 reaches the registry through the ActivityHolder and emits the failure into
        // registry.failures.
        new ActionLambda(new ActivityHolder(registry, null), 14, failure).invoke(null);
        assertEquals(Arrays.asList(failure), registry.failures.flow.getReplayCache());
        View view = new View(activity);
        int[] layouts = new int[1];
        LayoutListener listener = new LayoutListener(() -> layouts[0]++);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Case 18 gets the view and the listener. Once it has run, a dispatched global layout no
        // longer reaches the listener, so the count stays at zero.
        new ActionLambda(view, 18, listener).invoke(null);
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, layouts[0]);
    }

    @Test
    public void widgetRowTakesHolderLabelAndItemsResolveThroughTheDatabase() {
        // DatabaseHolder is resolved from the global Koin container, so the app under Robolectric
        // must have started Koin with a definition for it.
        DatabaseHolder database = KoinJavaComponent.get(DatabaseHolder.class);
        // Case 16 stores a row that joins the holder's label "Clock" with the option's values.
        new ActionLambda(new WidgetHolder("Clock"), 16, database).invoke(new WidgetOption("Weather", "detail", 1));
        // A row without a label breaks the table's NOT NULL: logged, nothing stored.
        new ActionLambda(new WidgetHolder(null), 16, database).invoke(new WidgetOption("Weather", "detail", 1));
        List<Object> seen = new ArrayList<>();
        // Each Item is written as a lambda that returns its ItemKey, so Item has a single abstract
        // method.
        Item clock = () -> new ItemKey("Clock");
        Item gone = () -> new ItemKey("Gone");
        // Case 99 is invoked with the database and walks the item list, calling the callback with
        // each item and a key. It returns a result for every item, and the item with no stored row
        // gives null.
        Object results = new ActionLambda(Arrays.asList(clock, gone), 99, (Function2<Object, Object, Object>) (item, key) -> seen.add(((ItemKey) key).value)).invoke(database);
        assertEquals(Arrays.asList("Clock", null), results);
        // The first key seen is "1", the number stored with the Clock row above, and the
        // unresolved item passes its own key "Gone".
        assertEquals(Arrays.asList("1", "Gone"), seen);
    }

    @Test
    public void themePreviewContentShowsListAndPreviewAndLoadsOnce() {
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_content_theme_preview, null);
        ImageRepository repository = new ImageRepository();
        // Case 5 binds the theme preview content. It is invoked twice on the same view to check
        // that loading is not repeated.
        UiActionLambda bind = new UiActionLambda(repository, 5, new ThemeViewModel(activity));
        bind.invoke(new DialogHost(activity), content);
        bind.invoke(new DialogHost(activity), content);
        assertSame(repository, ((RecyclerView) content.findViewById(R.id.preview_list)).getAdapter());
        assertNotNull(((ImageView) content.findViewById(R.id.preview_image)).getDrawable());
        // After two binds the repository still holds one item and is the list's adapter, so the
        // second bind loaded nothing more.
        assertEquals(1, repository.items.size());
    }
}
