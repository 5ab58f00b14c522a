/*
 * Exercises the DialogActions and ActionDispatcher function objects inside a HomeActivity under
 * Robolectric. Dialog actions are launched through DialogLauncher, and the main looper is idled so
 * the dialog is shown. The latest dialog's texts are then checked with helpers from
 * DialogActionDialogsTest. Button clicks are checked through the intent the activity starts next.
 * Other actions are called as plain functions: value mappers, predicates, a numeric curve, intent
 * validators, haptic compositions and view-tree lookups. The activity serves as context and dialog
 * host throughout.
 */
package app.compat;

import static app.compat.DialogActionDialogsTest.assertShows;
import static app.compat.DialogActionDialogsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Looper;
import android.os.VibrationEffect;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.core.CorruptionException;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.EntityException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KindLambdasTest {
    /**
     * JUnit creates a new test instance per test, so each test gets a freshly set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * Launching posts work to the main looper, and idling runs it so the dialog exists before
     * getLatestDialog reads it.
     */
    private Dialog show(Function1<Object, Object> action) {
        DialogLauncher.run(activity, action);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsAccountAndPermissionDialogs() {
        // The four strings are checked as title, message, positive text and negative text, with
        // null where a button is expected to have no text.
        assertShows(show(DialogActions.ACTION_0), "Root access denied", "Root access denied lock screen text",
                "Button help", "Button cancel");
        assertShows(show(DialogActions.ACTION_7), "Niagara button configure title",
                "Niagara button configure summary", "Button okay", null);
        assertShows(show(DialogActions.ACTION_11), "Account remove email confirmation dialog title",
                "Account remove email confirmation dialog text", "Account remove email", "Button cancel");
        assertShows(show(DialogActions.ACTION_12), "Purchase failed button contact",
                "Restore purchase contact support", "Button okay", null);
        assertShows(show(DialogActions.ACTION_15), "Are you sure", "Account sign out description",
                "Account sign out", "Button cancel");
        assertShows(show(DialogActions.ACTION_18), "Dialog permission required title",
                "Usage stats permission text", "Button grant permission", "Button cancel");
        Dialog gift = show(DialogActions.ACTION_29);
        assertEquals("Invite gift redeeming success pro dialog message", text(gift, R.id.dialog_message));
        // The gift dialog has no negative button text.
        assertEquals(null, text(gift, R.id.dialog_negative));
        Dialog restore = show(DialogActions.ACTION_14);
        // Only the start of the restore message is fixed, so the actual message is passed back
        // into assertShows.
        assertTrue(text(restore, R.id.dialog_message).startsWith("Restore purchase description"));
        assertShows(restore, "Restore membership", text(restore, R.id.dialog_message), "Button continue", "Button cancel");
    }

    @Test
    public void helpButtonsOpenTheHelpSite() {
        // The positive button of both help actions must open the same help site.
        for (Function1<Object, Object> action : List.<Function1<Object, Object>>of(DialogActions.ACTION_0, ActionDispatcher.RESTRICTED_SETTINGS_DIALOG)) {
            show(action).findViewById(R.id.dialog_positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own click.
            assertEquals("https://help.app.example", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void signInLoadingStaysUntilDismissed() {
        // showLoading posts the loading dialog and finish dismisses it, and each step is followed
        // by idling the looper before it is checked.
        LoadingController controller = new LoadingController();
        controller.showLoading(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertShows(dialog, "Loading", null, null, null);
        assertNotNull(dialog.findViewById(R.id.loading_location_progress));
        controller.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hapticStepsAddPlatformPrimitives() {
        // Expected effect: a quick rise at scale 0.1, then a click at 0.33 after a 10 ms delay;
        // ACTION_21's steps must compose to this same effect.
        VibrationEffect quickRiseClick = VibrationEffect.startComposition()
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, 0.1f, 0)
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.33f, 10).compose();
        assertEquals(quickRiseClick, AnimationConfig.compose(DialogActions.ACTION_21));
    }

    @Test
    public void mapsValues() {
        // For the int 5, ACTION_1 gives an empty string.
        assertEquals("", DialogActions.ACTION_1.invoke(5));
        ActionState state = new ActionState();
        state.value = "x";
        assertEquals("x", DialogActions.ACTION_4.invoke(new ActionWrapper(state)));
        // A key and value are formatted as a two-space indent, the key name, " = " and the value,
        // so ("size", 3) gives "  size = 3".
        assertEquals("  size = 3", DialogActions.ACTION_5.invoke(new AbstractMap.SimpleEntry<>(new ConfigKey("size"), 3)));
        assertEquals("Title", DialogActions.ACTION_13.invoke(new ViewRef("Title")));
        assertEquals("Outline", DialogActions.ACTION_16.invoke(new NldConfig.NldVariant("Outline")));
        assertEquals("abc", DialogActions.ACTION_17.invoke("abc"));
        // ACTION_17 casts its argument to String, so a non-string throws ClassCastException.
        assertThrows(ClassCastException.class, () -> DialogActions.ACTION_17.invoke(1));
        assertEquals(Defaults.EMPTY, DialogActions.ACTION_22.invoke(activity));
        boolean[] ran = {false};
        // ACTION_3 runs the given Runnable and returns Unit.
        assertEquals(Unit.INSTANCE, DialogActions.ACTION_3.invoke((Runnable) () -> ran[0] = true));
        assertTrue(ran[0]);
        // Building the controller needs a real session token; ACTION_2 is only checked to return
        // Unit.
        MediaController controller = new MediaController(activity, new MediaSession(activity, "t").getSessionToken());
        assertEquals(Unit.INSTANCE, DialogActions.ACTION_2.invoke(controller));
    }

    @Test
    public void showsNoticeDialogs() {
        Dialog restricted = show(ActionDispatcher.RESTRICTED_SETTINGS_DIALOG);
        assertShows(restricted, "Restricted settings title", "Restricted settings message", "Read article", null);
        // The restricted-settings dialog also carries a neutral button text.
        assertEquals("I read the article", text(restricted, R.id.dialog_neutral));
        assertShows(show(ActionDispatcher.NOTIFICATION_DIALOG), "Notification summary",
                "Notification summary no eligible notifications info", "Button okay", null);
        Dialog survey = show(ActionDispatcher.SURVEY_DIALOG);
        assertEquals("Survey thank you", text(survey, R.id.dialog_title));
        // The survey dialog shows its animation view.
        assertEquals(View.VISIBLE, survey.findViewById(R.id.dialog_animation).getVisibility());
        MessageDialogSpec weather = new MessageDialogSpec(new DialogHost(activity), activity, null);
        // This action fills a MessageDialogSpec instead of showing a dialog, so the spec's extra
        // and message are read back directly.
        ActionDispatcher.WEATHER_LOCATION_DIALOG.invoke(weather);
        assertEquals("WEATHER_LOCATION", weather.extra);
        assertEquals("Weather location notice", weather.message.toString());
    }

    @Test
    public void changeSettingsOpensLocationSettings() {
        Dialog dialog = show(ActionDispatcher.LOCATION_DIALOG);
        assertShows(dialog, "Turn on location title", "Turn on location message", "Button change settings", "Button cancel");
        dialog.findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The change-settings button launches the system location source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void predicatesAndTransforms() {
        // ATLEAST_ONE_CHECK is true at 1.0 and false just below it, at 0.99.
        assertEquals(true, ActionDispatcher.ATLEAST_ONE_CHECK.invoke(new NumberHolder(1.0)));
        assertEquals(false, ActionDispatcher.ATLEAST_ONE_CHECK.invoke(new NumberHolder(0.99)));
        assertEquals(0.00393625, (Double) ActionDispatcher.SMOOTH_CURVE.invoke(0.5), 1e-9);
        // The result is true only when the first flag is set and the second is not.
        assertEquals(true, ActionDispatcher.ENABLED_NOT_PENDING.invoke(new CrashRecordResult(true, false)));
        assertEquals(false, ActionDispatcher.ENABLED_NOT_PENDING.invoke(new CrashRecordResult(true, true)));
        assertEquals(true, ActionDispatcher.IS_INSTANCE_CHECK.invoke(LoadingMarker.INSTANCE));
        assertEquals(true, ActionDispatcher.IS_NULL_CHECK.invoke(null));
        assertEquals("act", ActionDispatcher.GET_ACTION.invoke(new ActionHolder("act")));
        assertNull(ActionDispatcher.RETURN_NULL.invoke(activity));
        assertEquals("ArrayList", ActionDispatcher.SIMPLE_CLASS_NAME.invoke(new ArrayList<>()));
        Locale locale = Locale.getDefault();
        // Under a Turkish default locale, default-locale lowercasing turns "I" into a dotless i,
        // so getting "title" shows TO_LOWER_CASE does not use the default locale; the finally
        // block restores it.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("title", ActionDispatcher.TO_LOWER_CASE.invoke("TITLE"));
        } finally {
            Locale.setDefault(locale);
        }
        // A corruption exception yields a RecoveryResult with frozen set.
        assertTrue(((RecoveryResult) ActionDispatcher.CORRUPTION_HANDLER_A.invoke(new CorruptionException("x", null))).frozen);
    }

    @Test
    public void launchIntentsRejectTheSeparator() {
        assertEquals("a", ActionDispatcher.VALIDATE_SEPARATOR_STRING.invoke("a"));
        // A newline in the string is rejected with the message "intent contains separator".
        EntityException e = assertThrows(EntityException.class, () -> ActionDispatcher.VALIDATE_SEPARATOR_STRING.invoke("a\nb"));
        assertEquals("intent contains separator", e.getMessage());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a"));
        // A valid intent comes back as its toUri(0) string, and an intent whose URI holds a
        // newline is rejected the same way as a plain string.
        assertEquals(intent.toUri(0), ActionDispatcher.VALIDATE_INTENT_URI.invoke(intent));
        Intent broken = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a\nb"));
        assertThrows(EntityException.class, () -> ActionDispatcher.VALIDATE_INTENT_URI.invoke(broken));
    }

    @Test
    public void runsOwnersSteps() {
        // DialogLauncher.run returns the host, whose shown dialog RUN_ACTION_A then dismisses.
        DialogHost host = DialogLauncher.run(activity, DialogActions.ACTION_7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Unit.INSTANCE, ActionDispatcher.RUN_ACTION_A.invoke(host));
        assertFalse(host.dialog.isShowing());
        int[] runs = {0};
        // RUN_CLOSEABLE runs the wrapped action exactly once.
        ActionDispatcher.RUN_CLOSEABLE.invoke(new CloseableAction(() -> runs[0]++));
        assertEquals(1, runs[0]);
        // ANIMATE_VIEW must compose to primitive ids 5 then 6, both at scale 0.1 with no delay.
        assertEquals(VibrationEffect.startComposition().addPrimitive(5, 0.1f, 0).addPrimitive(6, 0.1f, 0).compose(),
                AnimationConfig.compose(ActionDispatcher.ANIMATE_VIEW));
        // Built from four floats, the dispatcher returns Unit for an ActionState, while one built
        // with (1, 99) throws UnsupportedOperationException.
        assertEquals(Unit.INSTANCE, new ActionDispatcher(0f, 0f, 0f, 0f).invoke(new ActionState()));
        assertThrows(UnsupportedOperationException.class, () -> new ActionDispatcher(1, 99).invoke("x"));
    }

    @Test
    public void viewTreeLookupsHelpLinkAndAppTitle() {
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        parent.addView(child);
        assertSame(parent, ActionDispatcher.GET_PARENT_VIEW.invoke(child));
        // Without a lifecycle-owner tag the lookup gives null, and after the child is tagged with
        // the activity it returns that activity.
        assertNull(ActionDispatcher.GET_LIFECYCLE_OWNER.invoke(child));
        child.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, activity);
        assertSame(activity, ActionDispatcher.GET_LIFECYCLE_OWNER.invoke(child));
        View view = new View(activity);
        // OPEN_HELP_URL starts a view intent for an integration article on the help site.
        ActionDispatcher.OPEN_HELP_URL.invoke(view);
        assertEquals("https://help.app.example/article/59-klwp-integration",
                shadowOf(activity).getNextStartedActivity().getDataString());
        Spanned title = (Spanned) ActionDispatcher.BUILD_APP_TITLE.invoke(activity);
        // The title is a space and a narrow no-break space followed by the resolved string, with
        // exactly one IconSpan over the first character.
        assertEquals(" \u202fString 7f120742", title.toString());
        assertEquals(1, title.getSpans(0, 1, IconSpan.class).length);
    }
}
