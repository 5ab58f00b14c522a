/*
 * Opens each DialogAction through DialogLauncher in a Robolectric HomeActivity and checks what the
 * dialog shows and does. Tests compare the title, message and button texts, the loading indicator,
 * whether the host closes on click, the activities that clicks start, and the rows of the pop-up
 * location list. show keeps the returned DialogHost in host so later assertions can read it.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogActionDialogsTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private DialogHost host;

    /**
     * Idling the main looper lets the dialog finish showing before the latest dialog is fetched.
     */
    private Dialog show(DialogAction action) {
        host = DialogLauncher.run(activity, action);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns null for a view that isn't visible, so assertShows can use null to mean "not shown".
     */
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
    public void showsMessageDialogsWithOneButton() {
        assertShows(show(DialogAction.ACTION_1), "Success", null, "Button okay", null);
        assertShows(show(DialogAction.ACTION_14), "Restore backup success title",
                "Restart launcher to apply changes", "Button okay", null);
        assertShows(show(DialogAction.ACTION_17), "Error unknown", "Error font invalid", "Button okay", null);
        assertShows(show(DialogAction.ACTION_22), "Invite accepting failed title",
                "Invite accepting failed restricted", "Button learn more", null);
        assertShows(show(DialogAction.ACTION_23), "Account please enter email", "Invite provide email",
                "Button continue", null);
        // With no vibrator found, the dialog shows a message but neither button.
        assertShows(show(DialogAction.ACTION_18), "Haptics Playground", "No vibrator found", null, null);
    }

    @Test
    public void showsGestureNavigationNoticeWithMoreAndCancel() {
        Dialog dialog = show(DialogAction.ACTION_10);
        assertShows(dialog, "Dialog gesture navigation title", "Dialog gesture navigation message v2",
                "Button more", "Button cancel");
        // The negative button, "Button cancel", dismisses the dialog once its posted work has run.
        dialog.findViewById(R.id.dialog_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreAndLearnMoreOpenTheHelpSite() {
        // Both the "more" and "learn more" positive buttons must open the same help URL.
        // getNextStartedActivity takes the intent off the queue, so each pass checks its own.
        for (DialogAction action : new DialogAction[] {DialogAction.ACTION_10, DialogAction.ACTION_22}) {
            show(action).findViewById(R.id.dialog_positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://help.app.example",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void loadingDialogsDoNotCloseOnClick() {
        Dialog backup = show(DialogAction.ACTION_13);
        assertEquals("Create backup loading", text(backup, R.id.dialog_title));
        assertEquals(View.VISIBLE, backup.findViewById(R.id.dialog_loading).getVisibility());
        // closeOnClick is read from the host of the dialog just shown, so each assert covers the
        // matching action.
        assertFalse(host.closeOnClick);
        Dialog loading = show(DialogAction.ACTION_24);
        assertEquals("Loading", text(loading, R.id.dialog_title));
        assertEquals(View.VISIBLE, loading.findViewById(R.id.dialog_loading).getVisibility());
        assertFalse(host.closeOnClick);
    }

    @Test
    public void showsShortcutPreviewThatOpensHomeSettings() {
        Dialog dialog = show(DialogAction.ACTION_25);
        assertShows(dialog, "Pref switch launcher", "Error shortcut not default", "Button okay", "Button cancel");
        assertEquals(activity.getString(R.string.app_name), text(dialog, R.id.content_text_view));
        // The view with this id is hidden in the shortcut preview.
        assertEquals(View.GONE, dialog.findViewById(R.id.id_7f0a0480).getVisibility());
        ((View) dialog.findViewById(R.id.content_text_view).getParent()).performClick();
        // Clicking the parent of the content text must open the system's home-app settings.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void showsPopUpLocationPicker() {
        // runList opens the list form of the dialog instead of run.
        host = DialogLauncher.runList(activity, DialogAction.ACTION_16);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Pop up location selection title", text(dialog, R.id.dialog_title));
        ViewGroup rows = dialog.findViewById(R.id.dialog_rows);
        String[] texts = {"Pop up location selection prompt", "Pop up location selection favorites",
                "Pop up location selection all apps"};
        assertEquals(texts.length, rows.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            TextView row = (TextView) rows.getChildAt(i);
            assertEquals(texts[i], row.getText().toString());
            // Only the prompt row, row 0, has no start drawable. Both choice rows have one.
            assertEquals(i > 0, row.getCompoundDrawablesRelative()[0] != null);
        }
        // Picking the "all apps" row closes the dialog.
        rows.getChildAt(2).performClick();
        assertFalse(dialog.isShowing());
    }
}
