/*
 * Drives dialogs, callbacks, coroutine helpers and small view binders on a Robolectric home
 * activity. Tests trigger a dialog, idle the main looper, read the latest dialog through helpers
 * that fetch titles, messages and row texts, tap rows or buttons, then check logged outcomes or
 * changed state. The shared seen list collects events from callbacks, coroutine handlers and
 * listeners in the later tests. Expected strings are the text the resources resolve to in the test
 * build.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.channels.BufferedChannelKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

@RunWith(RobolectricTestRunner.class)
public class ContinuationDispatcherTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a freshly set-up activity and
     * an empty seen list.
     */
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Idles the main looper first, so any dialog posted by the code under test is shown before the
     * latest one is fetched.
     */
    private static Dialog latest() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns null for a view that is not visible, so tests can assert that a field is hidden as
     * well as read its text.
     */
    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    /**
     * Collects row texts in child order. Each child of the rows container must be a TextView, or
     * the cast fails.
     */
    private static List<String> rows(Dialog dialog) {
        ViewGroup group = dialog.findViewById(R.id.dialog_rows);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static void tapRow(Dialog dialog, int index) {
        ((ViewGroup) dialog.findViewById(R.id.dialog_rows)).getChildAt(index).performClick();
    }

    /**
     * Idles after the click, so a dialog opened by the button is already showing for the next
     * latest() call.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        latest();
    }

    @Test
    public void changelogListsEntriesThenMore() {
        // The changelog gets two entries. Rows are expected as the intro message, one row per
        // entry, then a trailing "more" row.
        new ChangelogHandler().show(activity.findViewById(android.R.id.content), Arrays.asList(new ChangelogEntry(R.string.anycons, R.drawable.ic_ip_act_star),
                new ChangelogEntry(R.string.option_default, R.drawable.ic_ip_act_star)));
        Dialog dialog = latest();
        assertEquals("Pref changelog", text(dialog, R.id.dialog_title));
        assertEquals(Arrays.asList("Changelog dialog message", "Anycons", "Option default", "Changelog dialog button more"),
                rows(dialog));
        // Index 3 is the "more" row. Tapping it starts an activity whose data is the changelog
        // help address.
        tapRow(dialog, 3);
        assertEquals("https://help.app.example/changelog", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void voteConfirmationOffersBothIconsAndConfirms() {
        // The BooleanRef receives the confirmation, and only the positive button sets it to true.
        Ref.BooleanRef confirmed = new Ref.BooleanRef();
        new VotingRepository("Results").confirmVote(activity, new IconDefinition("Maps"), confirmed);
        Dialog dialog = latest();
        assertEquals(Arrays.asList("Voting tip description App options select widget Maps", "Option default", "Anycons"),
                rows(dialog));
        tap(dialog, R.id.dialog_positive);
        assertTrue(confirmed.element);
    }

    @Test
    public void votingResultsGroupDigitsAndSplitKnownVotes() {
        // The US locale fixes the grouping separator to a comma, so the totals print as 52,638 and
        // 12,383.
        Locale.setDefault(Locale.US);
        // Marking com.known in the shared index puts that vote in its own row, while the other two
        // labels are joined as "Alpha, Beta".
        KnownIconIndex.map.put("com.known", Boolean.TRUE);
        List<AppVoteRecord> votes = Arrays.asList(new AppVoteRecord("com.known", "Known"),
                new AppVoteRecord("a", "Alpha"), new AppVoteRecord("b", "Beta"));
        new VotingRepository("Results").showResults(activity, votes, new VotingSession());
        Dialog dialog = latest();
        assertEquals(Arrays.asList("Voting results subtitle", "Results", "52,638\nVoting results total votes",
                "12,383\nVoting results participants", "101\nVoting results added icons",
                "Voting results user votes added icons", "Known", "Create backup success button Alpha, Beta"),
                rows(dialog));
        // The negative button opens the help address.
        tap(dialog, R.id.dialog_negative);
        assertEquals("https://help.app.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void weatherErrorShowsReportWithHintAndUserId() {
        CrashSettings settings = new CrashSettings(activity.getSharedPreferences("crash", 0));
        ErrorDialogPresenter presenter = new ErrorDialogPresenter(activity, settings);
        // A NoWeatherDataException sent to the reporter must end up as an error dialog through the
        // presenter.
        new WeatherErrorReporter(presenter).onWeatherError(new NoWeatherDataException("no data"), null);
        Dialog dialog = latest();
        assertEquals("Error something went wrong", text(dialog, R.id.dialog_title));
        String body = text(dialog, R.id.dialog_message);
        // (?s) lets .* span the stack lines. The body is expected to run: auto-upload notice,
        // blank line, hint, exception line, stack, version, device name, one more line, UTC
        // timestamp, and "none" as the user ID.
        assertTrue(body, body.matches("(?s)Error auto upload disabled\n\nstring_7f1205c4\n\\S+NoWeatherDataException: no data\n.*"
                + "\n1\\.12\\.9\n" + DeviceInfo.deviceName() + "\n.+\n\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ\nnone"));

        // commit() writes synchronously, so the next showError reads auto-upload as false and the
        // stored ID "u7". The body then starts with the hint line and ends with that ID.
        settings.preferences.edit().putBoolean(CrashSettings.KEY_AUTO_UPLOAD, false)
                .putString("dralalio.launcher.key.CRASHLYTICS_USER_ID", "u7").commit();
        presenter.showError("Failed", new RuntimeException());
        body = text(latest(), R.id.dialog_message);
        assertTrue(body, body.startsWith("string_7f1205c4\n") && body.endsWith("\nu7"));
    }

    @Test
    public void accountDialogLinksManageOnlyWithLinkAndSignsOut() {
        AccountController account = new AccountController(new CallbackRegistry());
        account.account = new AccountInfo("Ann");
        // Without a manage link, only the purchase explanation is shown. With a link, the title
        // carries the account name and the message gains the manage text.
        account.showAccount(activity, null);
        assertEquals("Account link purchase explanation", text(latest(), R.id.dialog_message));
        account.showAccount(activity, "https://manage.example");
        Dialog dialog = latest();
        assertEquals("Purchase pro review header Ann", text(dialog, R.id.dialog_title));
        assertEquals("Account link purchase explanation Purchase manage", text(dialog, R.id.dialog_message));
        // The negative button signs out, which clears the controller's account to null.
        tap(dialog, R.id.dialog_negative);
        assertNull(account.account);
    }

    @Test
    public void shortcutPermissionDialogShowsTutorialOnlyForAppWithIcon() {
        PermissionTextProvider provider = new PermissionTextProvider(activity);
        ColorDrawable icon = new ColorDrawable();
        // With an icon present, the dialog shows the label and the same drawable, makes the
        // tutorial view visible, and puts the permission name before the tutorial text.
        provider.showPermissionRequired(new AppLabelIcon(icon, "Maps"), "p.X");
        Dialog dialog = latest();
        assertEquals("Maps", text(dialog, R.id.content_text_view));
        assertSame(icon, ((ImageView) dialog.findViewById(R.id.icon_image_view)).getDrawable());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.id_7f0a0480).getVisibility());
        assertEquals("p.X\n\nAllow permission tutorial text Three steps tutorial Button change settings Permissions Maps",
                text(dialog, R.id.dialog_message));
        // A null icon switches to the generic permission title and hides the message, so text()
        // returns null.
        provider.showPermissionRequired(new AppLabelIcon(null, "Maps"), "p.X");
        dialog = latest();
        assertEquals("Dialog permission required title", text(dialog, R.id.dialog_title));
        assertNull(text(dialog, R.id.dialog_message));
    }

    @Test
    public void permissionUsageScreenExplainsAndClosesWithItsDialog() {
        // Creating the screen shows its explanation dialog at once. The positive button must then
        // finish the activity.
        Activity screen = Robolectric.buildActivity(PermissionUsageActivity.class).setup().get();
        Dialog dialog = latest();
        assertEquals("string_7f120598 Launcher", text(dialog, R.id.dialog_title));
        assertEquals("Permission usage explanation", text(dialog, R.id.dialog_message));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_icon).getVisibility());
        tap(dialog, R.id.dialog_positive);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void overuseSurveyKeepsConfirmedChoiceOrDecline() {
        AppEntry maps = new AppEntry("com.maps", "Maps");
        // 7,200,000 ms is 2 hours, which is the "2" at the end of the expected duration text in
        // row 1.
        List<AppUsage> usages = Collections.singletonList(new AppUsage(maps, "Maps", "today", 7_200_000L));
        SurveyResponse response = new SurveyResponse();
        response.show(activity, usages);
        Dialog dialog = latest();
        assertEquals("Maps\nArcade game dialog new high score button string_7f120585 Maps today "
                + "Approximated number Duration hours shortest 2", rows(dialog).get(1));
        // Tapping the app row selects it, and the positive button stores that entry as the answer.
        tapRow(dialog, 1);
        tap(dialog, R.id.dialog_positive);
        assertEquals(maps, response.answer);

        SurveyResponse declined = new SurveyResponse();
        declined.show(activity, usages);
        dialog = latest();
        tapRow(dialog, 1);
        // Selecting and then pressing the negative button leaves no answer and sets the declined
        // flag.
        tap(dialog, R.id.dialog_negative);
        assertTrue(declined.declined && declined.answer == null);
    }

    @Test
    public void fixedWeatherLocationShowsAddressAndTellsTheOutcome() {
        List<String> outcomes = new ArrayList<>();
        ClickEvent event = new ClickEvent() {
            public void onLocationConfirmed(WeatherLocation location) {
                outcomes.add("ok " + location.getName());
            }

            public void onLocationCancelled(View view) {
                outcomes.add("cancel");
            }
        };
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "1 Main St");
        // With an address, the message shows its first address line. Confirming reports the
        // location by its name, "Town".
        new WeatherLocation(address, "Town").showFixed(activity, event, new View(activity));
        Dialog dialog = latest();
        assertEquals("1 Main St", text(dialog, R.id.dialog_message));
        tap(dialog, R.id.dialog_positive);
        // A null address makes the message fall back to the town name. Cancelling the dialog, then
        // idling, calls onLocationCancelled, which logs "cancel" after "ok Town".
        new WeatherLocation(null, "Town").showFixed(activity, event, new View(activity));
        dialog = latest();
        assertEquals("Town", text(dialog, R.id.dialog_message));
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ok Town", "cancel"), outcomes);
    }

    private final List<Object> seen = new ArrayList<>();

    /**
     * Builds a Callback owned only by the given owner that logs its name into seen when invoked.
     */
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
        // request registers the callback through the controller's registry and returns a function
        // that cancels it.
        Function1<Object, Object> cancel = a.request(callback(a, "x"));
        registry.register(callback(b, "y"));
        // Dispatching to a fires only a's callback. b's callback stays silent because it belongs
        // to another owner.
        registry.dispatch(a);
        assertEquals(Arrays.asList("x"), seen);
        // Cancelling clears pendingRequest and removes x, so the later dispatch to a adds nothing
        // and only b's "y" follows.
        cancel.invoke(null);
        assertNull(a.pendingRequest);
        registry.dispatch(a);
        registry.dispatch(b);
        assertEquals(Arrays.asList("x", "y"), seen);
    }

    @Test
    public void undeliveredElementFailuresReachTheContextHandler() {
        // The handler logs each throwable it receives into seen and returns Unit.
        CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, e) -> {
            seen.add(e);
            return kotlin.Unit.INSTANCE;
        });
        // The element handler throws for every dropped element, so each drop should produce one
        // reported failure.
        HostScope channel = new HostScope(element -> {
            throw new IllegalStateException("lost " + element);
        });
        // The closed-channel marker is not a real element, so dropping it reports nothing.
        channel.dropReceived(BufferedChannelKt.getCHANNEL_CLOSED(), context);
        assertTrue(seen.isEmpty());
        channel.dropReceived("a", context);
        channel.dropSent("b", context);
        // Each reported throwable wraps the handler's exception as its cause, in drop order: a
        // first, then b.
        assertEquals("lost a", ((Throwable) seen.get(0)).getCause().getMessage());
        assertEquals("lost b", ((Throwable) seen.get(1)).getCause().getMessage());
    }

    @Test
    public void actorCompletionRunsCallbackThenClosesAndDrainsQueue() {
        // The unconfined dispatcher runs completion work inline, so the effects of cancel() are
        // visible on the next line.
        CompletableJob job = JobKt.Job(null);
        ScopedHost host = new ScopedHost(() -> job.plus(Dispatchers.getUnconfined()), seen::add);
        host.offer("pending");
        // Cancelling the job runs the completion callback, which puts one item into seen. After
        // that the channel is closed, so a later offer returns false and the channel holds the
        // no-op marker.
        job.cancel(null);
        assertEquals(1, seen.size());
        assertFalse(host.offer("late"));
        assertSame(NoopMarker.INSTANCE, host.channel.getValue());

        // fileClick returns a function that yields TRUE. By the end, the file is the second logged
        // entry, after the item from completion.
        assertEquals(Boolean.TRUE, host.fileClick(seen::add, new File("f")).invoke(null));
        new ScopedHost(() -> Dispatchers.getUnconfined(), e -> null).fileClick(seen::add, new File("f")).invoke(null);
        assertEquals(new File("f"), seen.get(1));
    }

    @Test
    public void openedLinkIsRecordedAndSqlFailureGivesNull() {
        // The environment reports user 10, which is stored in the history row next to an empty
        // package name, the URL and the key.
        LinkOpener opener = new LinkOpener(() -> new AppEnvironment(activity, new UserProfile(10), new DeviceInfoProvider()));
        opener.recordOpened("k1", Uri.parse("https://x.example/a"));
        Cursor row = new Database(activity).getWritableDatabase().query("SELECT package_name, user, url, key FROM LinkHistory");
        assertTrue(row.moveToFirst());
        assertEquals(Arrays.asList("", 10L, "https://x.example/a", "k1"),
                Arrays.asList(row.getString(0), row.getLong(1), row.getString(2), row.getString(3)));
        // A writer that throws SQLException makes recordOpened return null instead of propagating
        // the failure.
        assertNull(opener.recordOpened(r -> {
            throw new SQLException("full");
        }, "k2", Uri.parse("https://x.example/b")));
    }

    @Test
    public void fabSwapsIconWhileHiddenAndHidesWithoutValue() {
        // FloatingActionButton needs a MaterialComponents theme, so the activity is wrapped in
        // one.
        FloatingActionButton fab = new FloatingActionButton(
                new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light));
        fab.setVisibility(View.GONE);
        FabController controller = new FabController();
        // With the visible state set and the button starting GONE, render must set the icon and
        // description and show the button.
        controller.visibleState.setValue("shown");
        controller.render(fab, new FabIconLoader(), new FabState(R.drawable.ic_ip_act_star, "Add"));
        assertEquals("Add", fab.getContentDescription());
        assertTrue(fab.getDrawable() != null && fab.isOrWillBeShown());
        // A state with a null icon clears the drawable but leaves the button shown.
        controller.render(fab, new FabIconLoader(), new FabState(null, null));
        assertNull(fab.getDrawable());
        assertTrue(fab.isOrWillBeShown());
        // Once the visible state is null, rendering with a null state hides the button.
        controller.visibleState.setValue(null);
        controller.render(fab, new FabIconLoader(), null);
        assertFalse(fab.isOrWillBeShown());
    }

    @Test
    public void smallForwardingLabels() {
        QueryMatcher matcher = new QueryMatcher();
        List<SearchEntry> entries = Arrays.asList(new SearchEntry("Maps"), new SearchEntry("Mail"));
        // "ail" matches inside "Mail", while "zz" matches neither label.
        assertTrue(matcher.anyMatches(entries, "ail"));
        assertFalse(matcher.anyMatches(entries, "zz"));

        View row = new View(activity);
        // The bound listener logs the item's key. Rebinding with a null listener makes the next
        // click add nothing, so only "k" is logged.
        ItemClickListener.bind(row, (v, item, key) -> seen.add(key), null, new ListItem("k"));
        row.performClick();
        ItemClickListener.bind(row, null, null, new ListItem("j"));
        row.performClick();
        assertEquals(Arrays.asList("k"), seen);

        View pre = new View(activity);
        // Invoking the returned function and then dispatching a pre-draw leaves the log at one
        // entry, the "k" from above.
        new ViewAnchor(pre).awaitLayout(() -> seen.add("drawn")).invoke(null);
        pre.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(1, seen.size());

        MediaController controller = new MediaSession(activity, "t").getController();
        MediaBinding first = new MediaBinding(), second = new MediaBinding();
        // sync gives both bindings the same controller.
        MediaSessionSync.sync(first, second, controller);
        assertEquals(Arrays.asList(controller, controller), Arrays.asList(first.controller, second.controller));

        View item = new View(activity);
        // After the launch animation runs on the idled main looper, the item's alpha is 0.
        new PositionAnimator().launch(new LaunchSource(item), new ItemBounds(2f), new Rect(10, 20, 30, 40));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, item.getAlpha(), 0f);
    }
}
