/*
 * Tests the dialogs around web search suggestions on a HomeActivity, reading the newest dialog
 * from ShadowDialog. text returns a view's text only while it is visible, and press clicks a view
 * and idles the main looper so the click's posted work finishes before the checks. calls counts
 * how often a dialog's callback ran, and suggestionsAllowed reads the preference under
 * SearchSuggestionCallback.KEY, false when unset.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionDialogTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    /**
     * Each test gets a fresh instance, so the count starts at 0.
     */
    private int calls;

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean suggestionsAllowed() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(SearchSuggestionCallback.KEY, false);
    }

    @Test
    public void stageZeroRunsTheCallbackOnFailure() {
        // Stage 0 runs the callback once when invoked with a failure.
        new SearchSuggestionDialog(0, () -> ++calls).invoke(new RuntimeException());
        assertEquals(1, calls);
    }

    @Test
    public void privacyDialogOkAllowsSuggestionsAndCancelDoesNot() {
        new SearchSuggestionCallback(activity).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_icon).getVisibility());
        assertEquals("string_7f120598 Web search suggestions", text(dialog, R.id.dialog_title));
        assertEquals("Web suggestions data usage disclaimer", text(dialog, R.id.dialog_message));
        assertEquals("Button cancel", text(dialog, R.id.dialog_negative));
        // Cancel dismisses the dialog and leaves the preference false; a second dialog's OK then
        // stores true.
        press(dialog, R.id.dialog_negative);
        assertFalse(dialog.isShowing());
        assertFalse(suggestionsAllowed());

        new SearchSuggestionCallback(activity).show();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("Button okay", text(again, R.id.dialog_positive));
        press(again, R.id.dialog_positive);
        assertFalse(again.isShowing());
        assertTrue(suggestionsAllowed());
    }

    @Test
    public void noNetworkDialogRunsTheCallbackWhenClosed() {
        // Stage 2 shows the no-network dialog, and the callback waits until the positive button
        // closes it.
        DialogLauncher.run(activity, new SearchSuggestionDialog(2, () -> ++calls));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Error no network v2", text(dialog, R.id.dialog_title));
        assertEquals("Error no network description", text(dialog, R.id.dialog_message));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_icon).getVisibility());
        assertEquals(0, calls);
        press(dialog, R.id.dialog_positive);
        assertFalse(dialog.isShowing());
        assertEquals(1, calls);
    }
}
