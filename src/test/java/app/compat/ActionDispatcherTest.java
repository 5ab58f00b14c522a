package app.compat;

import static app.compat.DialogActionsTest.assertShows;
import static app.compat.DialogActionsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private Dialog show(ActionHandler action) {
        ImportRunner.run(activity, action);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsNoticeDialogs() {
        Dialog restricted = show(ActionDispatcher.RESTRICTED_SETTINGS_DIALOG);
        assertShows(restricted, "Restricted settings title", "Restricted settings message", "Read article", null);
        assertEquals("I read the article", text(restricted, R.id.dialog_neutral));
        assertEquals(View.VISIBLE, restricted.findViewById(R.id.dialog_icon).getVisibility());
        assertShows(show(ActionDispatcher.NOTIFICATION_DIALOG), "Notification summary",
                "Notification summary no eligible notifications info", "Button okay", null);
        Dialog survey = show(ActionDispatcher.SURVEY_DIALOG);
        assertEquals("Survey thank you", text(survey, R.id.dialog_title));
        assertEquals(View.VISIBLE, survey.findViewById(R.id.dialog_animation).getVisibility());
        DialogBuilder2 weather = new DialogBuilder2(new DialogHost(activity), activity, null);
        ActionDispatcher.WEATHER_LOCATION_DIALOG.invoke(weather);
        assertEquals("WEATHER_LOCATION", weather.extra);
        assertEquals("Weather location notice", weather.message.toString());
        assertEquals("Button cancel", weather.negativeButtonText.toString());
    }

    @Test
    public void changeSettingsOpensLocationSettings() {
        Dialog dialog = show(ActionDispatcher.LOCATION_DIALOG);
        assertShows(dialog, "Turn on location title", "Turn on location message", "Button change settings", "Button cancel");
        dialog.findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void predicatesAndTransforms() {
        assertEquals(true, ActionDispatcher.ATLEAST_ONE_CHECK.invoke(new NumberHolder(1.0)));
        assertEquals(false, ActionDispatcher.ATLEAST_ONE_CHECK.invoke(new NumberHolder(0.99)));
        assertEquals(0.00393625, (Double) ActionDispatcher.SMOOTH_CURVE.invoke(0.5), 1e-9);
        assertEquals(true, ActionDispatcher.ENABLED_NOT_PENDING.invoke(new CrashRecordResult(true, false)));
        assertEquals(false, ActionDispatcher.ENABLED_NOT_PENDING.invoke(new CrashRecordResult(true, true)));
        assertEquals(true, ActionDispatcher.IS_INSTANCE_CHECK.invoke(LoadingMarker.INSTANCE));
        assertEquals(true, ActionDispatcher.IS_NULL_CHECK.invoke(null));
        assertEquals("act", ActionDispatcher.GET_ACTION.invoke(new ActionHolder("act")));
        assertNull(ActionDispatcher.RETURN_NULL.invoke(activity));
        assertEquals("ArrayList", ActionDispatcher.SIMPLE_CLASS_NAME.invoke(new ArrayList<>()));
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("title", ActionDispatcher.TO_LOWER_CASE.invoke("TITLE"));
        } finally {
            Locale.setDefault(locale);
        }
        RecoveryResult recovered = (RecoveryResult) ActionDispatcher.CORRUPTION_HANDLER_A.invoke(new CorruptionException("bad", null));
        assertTrue(recovered.frozen);
        assertTrue(((RecoveryResult) ActionDispatcher.CORRUPTION_HANDLER_B.invoke(new CorruptionException("bad", null))).frozen);
    }

    @Test
    public void launchIntentsRejectTheSeparator() {
        assertEquals("a", ActionDispatcher.VALIDATE_SEPARATOR_STRING.invoke("a"));
        EntityException e = assertThrows(EntityException.class, () -> ActionDispatcher.VALIDATE_SEPARATOR_STRING.invoke("a\nb"));
        assertEquals("intent contains separator", e.getMessage());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a"));
        assertEquals(intent.toUri(0), ActionDispatcher.VALIDATE_INTENT_URI.invoke(intent));
        Intent broken = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/a\nb"));
        assertThrows(EntityException.class, () -> ActionDispatcher.VALIDATE_INTENT_URI.invoke(broken));
    }

    @Test
    public void runsOwnersSteps() {
        DialogHost host = ImportRunner.run(activity, DialogActions.ACTION_7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UnitValue.INSTANCE, ActionDispatcher.RUN_ACTION_A.invoke(host));
        assertFalse(host.dialog.isShowing());
        int[] runs = {0};
        CloseableAction action = new CloseableAction(() -> runs[0]++);
        ActionDispatcher.RUN_CLOSEABLE.invoke(action);
        action.close();
        ActionDispatcher.RUN_CLOSEABLE.invoke(action);
        assertEquals(1, runs[0]);
        assertEquals(VibrationEffect.startComposition().addPrimitive(5, 0.1f, 0).addPrimitive(6, 0.1f, 0).compose(),
                AnimationConfig.compose(ActionDispatcher.ANIMATE_VIEW));
        assertEquals(UnitValue.INSTANCE, new ActionDispatcher(0f, 0f, 0f, 0f).invoke(new ActionState()));
        assertThrows(UnsupportedOperationException.class, () -> new ActionDispatcher(1, 99).invoke("x"));
    }

    @Test
    public void findsViewTreeParentAndLifecycleOwner() {
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        parent.addView(child);
        assertSame(parent, ActionDispatcher.GET_PARENT_VIEW.invoke(child));
        assertNull(ActionDispatcher.GET_PARENT_VIEW.invoke(parent));
        assertNull(ActionDispatcher.GET_LIFECYCLE_OWNER.invoke(child));
        child.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, activity);
        assertSame(activity, ActionDispatcher.GET_LIFECYCLE_OWNER.invoke(child));
    }

    @Test
    public void helpLinkAndAppTitle() {
        View view = new View(activity);
        ActionDispatcher.OPEN_HELP_URL.invoke(view);
        assertEquals("https://help.app.example/article/59-klwp-integration",
                shadowOf(activity).getNextStartedActivity().getDataString());
        Spanned title = (Spanned) ActionDispatcher.BUILD_APP_TITLE.invoke(activity);
        assertEquals(" \u202fString 7f120742", title.toString());
        assertEquals(1, title.getSpans(0, 1, IconSpan.class).length);
    }
}
