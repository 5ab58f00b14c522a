/*
 * Runs the MessageDialogSpec builder through DialogLauncher inside a HomeActivity. Each test
 * passes a Kotlin lambda that configures the builder, idles the main looper so the dialog shows,
 * and then reads views or presses buttons. The calls list records which callbacks fired and in
 * what order. One test builds the builder directly to check that each setter refuses a second
 * call.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogSpecTest {
    private final Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final List<Object> calls = new ArrayList<>();

    /**
     * The dialog appears only after the main looper runs, so the helper idles before taking the
     * latest dialog.
     */
    private Dialog show(Function1<Object, Object> lambda) {
        DialogLauncher.run(activity, lambda);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static CharSequence text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // A hidden view returns null, so a test can tell a hidden view apart from an empty one.
        return view.getVisibility() == View.VISIBLE ? view.getText() : null;
    }

    private static void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Clicks post their follow-up work, so the helper idles before the test checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Function3<Object, Object, Object, Object> record(String name) {
        // All three arguments are ignored; only the name is recorded.
        return (host, button, continuation) -> calls.add(name);
    }

    @Test
    public void showsTitleAndCancelButtonWithDefaults() {
        Dialog dialog = show(arg -> {
            MessageDialogSpec b = (MessageDialogSpec) arg;
            b.setTitle("Title");
            b.setCancelButton(record("cancel"));
            return Unit.INSTANCE;
        });
        assertTrue(dialog.isShowing());
        assertEquals("Title", text(dialog, R.id.dialog_title));
        // By default the dialog can be dismissed with a touch outside it and fills the window
        // width.
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        press(dialog, R.id.dialog_negative);
        assertEquals(List.of("cancel"), calls);
        // The negative button runs its action and then closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settersRefuseASecondValue() {
        MessageDialogSpec b = new MessageDialogSpec(new DialogHost(activity), activity, null);
        b.setTitle("One");
        assertEquals("You already set the title; it cannot be set twice.",
                assertThrows(IllegalStateException.class, () -> b.setTitle("Two")).getMessage());
        b.setCancelButton(null);
        // A null action still gets the default label and makes the dialog dismissible.
        assertEquals("Button cancel", b.negativeButtonText.toString());
        assertTrue(b.dismissible);
        // A second cancel button fails a plain check, so the error message is generic.
        assertEquals("Check failed.", assertThrows(IllegalStateException.class, () -> b.setCancelButton(null)).getMessage());
        b.setContentView(R.layout.dialog_content_loading_location, null);
        assertEquals("Dialog cannot have two content views",
                assertThrows(IllegalStateException.class, () -> b.setLocationLoading(null)).getMessage());
        Function2<Object, Object, Object> listener = (x, y) -> null;
        b.setOnDismissListener(false, true, listener);
        assertThrows(IllegalStateException.class, () -> b.setOnDismissListener(true, true, listener));
        b.setOnDialogClosedListener(listener);
        assertThrows(IllegalStateException.class, () -> b.setOnDialogClosedListener(listener));
    }

    @Test
    public void cancelRunsDismissListenerAndClosingRunsClosedListener() {
        Dialog dialog = show(arg -> {
            MessageDialogSpec b = (MessageDialogSpec) arg;
            b.setOnDismissListener(true, true, (host, x) -> calls.add("dismiss"));
            b.setOnDialogClosedListener((host, choice) -> calls.add("closed " + choice));
            return Unit.INSTANCE;
        });
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling runs the dismiss listener first and then the closed listener, which receives
        // choice 2.
        assertEquals(List.of("dismiss", "closed 2"), calls);
    }

    @Test
    public void locationLoadingRunsItsActionAndCloses() {
        Dialog dialog = show(arg -> {
            ((MessageDialogSpec) arg).setLocationLoading(record("loading"));
            return Unit.INSTANCE;
        });
        // The loading action runs as soon as the dialog is built, and the dialog then closes
        // itself.
        assertEquals(List.of("loading"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void learnMoreLinkOpensItsUri() {
        Dialog dialog = show(arg -> {
            ((MessageDialogSpec) arg).setLearnMoreMessage("Hi", "https://help.example/a");
            return Unit.INSTANCE;
        });
        Spanned message = (Spanned) ((TextView) dialog.findViewById(R.id.dialog_message)).getText();
        // The text is "Hi", a space, a '?' at index 3 that the icon span covers, a narrow no-break
        // space at 4, and the label. The link covers index 5 to the end.
        assertEquals("Hi ?\u202FButton learn more", message.toString());
        LinkSpan link = message.getSpans(0, message.length(), LinkSpan.class)[0];
        assertEquals(5, message.getSpanStart(link));
        assertEquals(message.length(), message.getSpanEnd(link));
        IconSpan icon = message.getSpans(0, message.length(), IconSpan.class)[0];
        assertEquals(3, message.getSpanStart(icon));
        assertEquals(4, message.getSpanEnd(icon));
        link.onClick(dialog.findViewById(R.id.dialog_message));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Clicking the link starts an ACTION_VIEW intent with the given URI as its data.
        assertEquals("https://help.example/a", opened.getDataString());
    }

    @Test
    public void enableToggleOffersTheButtonPairOfItsState() {
        Dialog enabled = show(arg -> {
            ((MessageDialogSpec) arg).setEnableToggle(true, (host, on) -> calls.add(on), record("positive"));
            return Unit.INSTANCE;
        });
        assertEquals("Button keep enabled", text(enabled, R.id.dialog_positive).toString());
        assertEquals("Button disable", text(enabled, R.id.dialog_negative).toString());
        // With the feature enabled the negative button means "disable", so it reports false to the
        // toggle and runs no positive action.
        press(enabled, R.id.dialog_negative);
        assertEquals(List.of(false), calls);

        calls.clear();
        Dialog disabled = show(arg -> {
            ((MessageDialogSpec) arg).setEnableToggle(false, (host, on) -> calls.add(on), record("positive"));
            return Unit.INSTANCE;
        });
        assertEquals("Button enable", text(disabled, R.id.dialog_positive).toString());
        assertEquals("Button keep disabled", text(disabled, R.id.dialog_negative).toString());
        press(disabled, R.id.dialog_positive);
        // With the feature disabled the positive button reports true and then runs the positive
        // action before closing.
        assertEquals(List.of(true, "positive"), calls);
        assertFalse(disabled.isShowing());
    }

    @Test
    public void pendingButtonShowsLoadingAndRunsItsAction() {
        PendingHostImpl pending = new PendingHostImpl("Upgrade", "now", () -> calls.add("pending"));
        Dialog dialog = show(arg -> {
            ((MessageDialogSpec) arg).showPending(pending, false);
            return Unit.INSTANCE;
        });
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_loading).getVisibility());
        // The pending host shows the loading view, and its title and subtitle are joined by a
        // newline to form the positive label.
        assertEquals("Upgrade\nnow", text(dialog, R.id.dialog_positive).toString());
        press(dialog, R.id.dialog_positive);
        assertEquals(List.of("pending"), calls);
    }
}
