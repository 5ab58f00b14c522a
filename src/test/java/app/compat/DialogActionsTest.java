package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.os.VibrationEffect;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;
import dralalio.launcher.ui.HomeActivity;

import java.util.AbstractMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogActionsTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private Dialog show(ActionHandler action) {
        ImportRunner.run(activity, action);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    static void assertShows(Dialog dialog, String title, String message, String positive, String negative) {
        assertTrue(dialog.isShowing());
        assertEquals(title, text(dialog, R.id.dialog_title));
        assertEquals(message, text(dialog, R.id.dialog_message));
        assertEquals(positive, text(dialog, R.id.dialog_positive));
        assertEquals(negative, text(dialog, R.id.dialog_negative));
    }

    @Test
    public void showsAccountAndPermissionDialogs() {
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
        assertEquals(null, text(gift, R.id.dialog_negative));
    }

    @Test
    public void restoreMembershipLinksToItsHelpArticle() {
        Dialog dialog = show(DialogActions.ACTION_14);
        assertEquals("Restore membership", text(dialog, R.id.dialog_title));
        assertTrue(text(dialog, R.id.dialog_message).startsWith("Restore purchase description"));
        assertEquals("Button continue", text(dialog, R.id.dialog_positive));
        assertEquals("Button cancel", text(dialog, R.id.dialog_negative));
    }

    @Test
    public void helpButtonsOpenTheHelpSite() {
        for (ActionHandler action : new ActionHandler[] {DialogActions.ACTION_0, ActionDispatcher.RESTRICTED_SETTINGS_DIALOG}) {
            show(action).findViewById(R.id.dialog_positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://help.app.example", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void signInLoadingStaysUntilDismissed() {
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
        VibrationEffect quickRiseClick = VibrationEffect.startComposition()
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, 0.1f, 0)
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.33f, 10).compose();
        assertEquals(quickRiseClick, AnimationConfig.compose(DialogActions.ACTION_21));
        assertEquals(VibrationEffect.startComposition()
                .addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.3f, 180).compose(),
                AnimationConfig.compose(DialogActions.ACTION_27));
    }

    @Test
    public void mapsValues() {
        assertEquals("", DialogActions.ACTION_1.invoke(5));
        ActionState state = new ActionState();
        state.value = "x";
        assertEquals("x", DialogActions.ACTION_4.invoke(new ActionWrapper(state)));
        assertEquals("  size = 3", DialogActions.ACTION_5.invoke(new AbstractMap.SimpleEntry<>(new ConfigKey("size"), 3)));
        assertEquals("Title", DialogActions.ACTION_13.invoke(new ViewRef("Title")));
        assertEquals("Outline", DialogActions.ACTION_16.invoke(new NldConfig.NldVariant("Outline")));
        assertEquals("abc", DialogActions.ACTION_17.invoke("abc"));
        assertThrows(ClassCastException.class, () -> DialogActions.ACTION_17.invoke(1));
        assertEquals(Defaults.EMPTY, DialogActions.ACTION_22.invoke(activity));
        boolean[] ran = {false};
        assertEquals(UnitValue.INSTANCE, DialogActions.ACTION_3.invoke((Runnable) () -> ran[0] = true));
        assertTrue(ran[0]);
        MediaController controller = new MediaController(activity, new MediaSession(activity, "t").getSessionToken());
        assertEquals(UnitValue.INSTANCE, DialogActions.ACTION_2.invoke(controller));
    }
}
