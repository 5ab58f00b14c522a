package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;

@RunWith(RobolectricTestRunner.class)
public class ContinuationDispatcherDialogsTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private static Dialog latest() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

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

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changelogListsEntriesThenMore() {
        View anchor = activity.findViewById(android.R.id.content);
        new ChangelogHandler().show(anchor, Arrays.asList(new ChangelogEntry(R.string.anycons, R.drawable.ic_ip_act_star),
                new ChangelogEntry(R.string.option_default, R.drawable.ic_ip_act_star)));
        Dialog dialog = latest();
        assertEquals("Pref changelog", text(dialog, R.id.dialog_title));
        assertEquals(Arrays.asList("Changelog dialog message", "Anycons", "Option default", "Changelog dialog button more"),
                rows(dialog));
        tapRow(dialog, 3);
        assertEquals("https://help.app.example/changelog", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void voteConfirmationOffersBothIconsAndConfirms() {
        SelectionState confirmed = new SelectionState();
        new VotingRepository("Results").confirmVote(activity, new IconDefinition("Maps"), confirmed);
        Dialog dialog = latest();
        assertEquals(Arrays.asList("Voting tip description App options select widget Maps", "Option default", "Anycons"),
                rows(dialog));
        assertEquals("Button go back", text(dialog, R.id.dialog_negative));
        tap(dialog, R.id.dialog_positive);
        assertTrue(confirmed.value);
    }

    @Test
    public void votingResultsGroupDigitsAndSplitKnownVotes() {
        Locale.setDefault(Locale.US);
        KnownIconIndex.map.put("com.known", Boolean.TRUE);
        List<AppVoteRecord> votes = Arrays.asList(new AppVoteRecord("com.known", "Known"),
                new AppVoteRecord("a", "Alpha"), new AppVoteRecord("b", "Beta"));
        new VotingRepository("Results").showResults(activity, votes, new VotingSession());
        Dialog dialog = latest();
        assertEquals(Arrays.asList("Voting results subtitle", "Results", "52,638\nVoting results total votes",
                "12,383\nVoting results participants", "101\nVoting results added icons",
                "Voting results user votes added icons", "Known", "Create backup success button Alpha, Beta"),
                rows(dialog));
        assertEquals("Button great", text(dialog, R.id.dialog_positive));
        tap(dialog, R.id.dialog_negative);
        assertEquals("https://help.app.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void weatherErrorShowsReportWithHintAndUserId() {
        CrashSettings settings = new CrashSettings(activity.getSharedPreferences("crash", 0));
        ErrorDialogPresenter presenter = new ErrorDialogPresenter(activity, settings);
        new WeatherErrorView(presenter).onWeatherError(new NoWeatherDataException("no data"), null);
        Dialog dialog = latest();
        assertEquals("Error something went wrong", text(dialog, R.id.dialog_title));
        String body = text(dialog, R.id.dialog_message);
        assertTrue(body, body.startsWith("Error auto upload disabled\n\nstring_7f1205c4\n"
                + "dralalio.launcher.weather.NoWeatherDataException: no data"));
        assertTrue(body, body.contains("\n1.12.9\n" + DeviceInfo.deviceName() + "\n"));
        assertTrue(body, body.matches("(?s).*\\n\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ\\nnone"));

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
        account.showAccount(activity, null);
        assertEquals("Account link purchase explanation", text(latest(), R.id.dialog_message));
        account.showAccount(activity, "https://manage.example");
        Dialog dialog = latest();
        assertEquals("Purchase pro review header Ann", text(dialog, R.id.dialog_title));
        assertEquals("Account link purchase explanation Purchase manage", text(dialog, R.id.dialog_message));
        tap(dialog, R.id.dialog_negative);
        assertNull(account.account);
    }

    @Test
    public void shortcutPermissionDialogShowsTutorialOnlyForAppWithIcon() {
        PermissionTextProvider provider = new PermissionTextProvider(activity);
        provider.showPermissionRequired(new AppLabelIcon(new ColorDrawable(), "Maps"), "p.X");
        Dialog dialog = latest();
        assertEquals("Maps", ((TextView) dialog.findViewById(R.id.shortcut_preview_text)).getText().toString());
        assertEquals("p.X\n\nAllow permission tutorial text Three steps tutorial Button change settings Permissions Maps",
                text(dialog, R.id.dialog_message));
        provider.showPermissionRequired(new AppLabelIcon(null, "Maps"), "p.X");
        dialog = latest();
        assertEquals("Dialog permission required title", text(dialog, R.id.dialog_title));
        assertNull(text(dialog, R.id.dialog_message));
        assertEquals("Button change settings", text(dialog, R.id.dialog_positive));
    }

    @Test
    public void permissionUsageScreenExplainsAndClosesWithItsDialog() {
        Activity screen = Robolectric.buildActivity(PermissionUsageActivity.class).setup().get();
        Dialog dialog = latest();
        assertEquals("Permission usage explanation", text(dialog, R.id.dialog_message));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_icon).getVisibility());
        tap(dialog, R.id.dialog_positive);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void overuseSurveyKeepsConfirmedChoiceOrDecline() {
        AppEntry maps = new AppEntry("com.maps", "Maps");
        List<AppUsage> usages = Collections.singletonList(new AppUsage(maps, "Maps", "today", 7_200_000L));
        SurveyResponse response = new SurveyResponse();
        response.show(activity, usages);
        Dialog dialog = latest();
        assertEquals("Maps\nArcade game dialog new high score button string_7f120585 Maps today "
                + "Approximated number Duration hours shortest 2", rows(dialog).get(1));
        tapRow(dialog, 1);
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.dialog_positive);
        assertEquals(maps, response.answer);

        SurveyResponse declined = new SurveyResponse();
        declined.show(activity, usages);
        dialog = latest();
        tapRow(dialog, 1);
        tap(dialog, R.id.dialog_negative);
        assertTrue(declined.declined);
        assertNull(declined.answer);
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
        new WeatherLocation(address, "Town").showFixed(activity, event, new View(activity));
        Dialog dialog = latest();
        assertEquals("1 Main St", text(dialog, R.id.dialog_message));
        tap(dialog, R.id.dialog_positive);
        new WeatherLocation(null, "Town").showFixed(activity, event, new View(activity));
        dialog = latest();
        assertEquals("Town", text(dialog, R.id.dialog_message));
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ok Town", "cancel"), outcomes);
        assertFalse(dialog.isShowing());
    }
}
