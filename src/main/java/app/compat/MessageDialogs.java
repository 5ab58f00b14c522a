package app.compat;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.functions.Function3;

/**
 * Fills a message-dialog spec (MessageDialogSpec); each function's last int is the Kotlin
 * default-argument mask, which changes nothing here.
 */
public final class MessageDialogs {
    private MessageDialogs() {
    }

    public static void setIcon(MessageDialogSpec dialog, int iconRes, boolean unused, int mask) {
        dialog.owner.iconRes = iconRes;
    }

    /** The message; linksClickable makes its ClickableSpans react, selectable lets it be copied. */
    public static void setMessage(MessageDialogSpec dialog, CharSequence text, boolean linksClickable, boolean selectable, int mask) {
        dialog.message = text;
        dialog.owner.linksClickable = linksClickable;
        dialog.owner.messageSelectable = selectable;
    }

    /** The primary button: its text, an optional sub-label under it, and its action (a suspend (DialogHost, View) -> Unit, a Function3). */
    public static void setPositive(MessageDialogSpec dialog, CharSequence text, CharSequence label, boolean flag1, boolean flag2, boolean flag3, Object action, int mask) {
        dialog.positiveText = text;
        dialog.owner.positiveLabel = label;
        dialog.positiveCallback = (Function3<Object, Object, Object, Object>) action;
    }

    public static void setNeutral(MessageDialogSpec dialog, CharSequence text, Object action, int mask) {
        dialog.neutralText = text;
        dialog.hasNeutral = true;
        dialog.owner.neutralCallback = (Function3<Object, Object, Object, Object>) action;
    }

    /** The second button, in the negative place; tapping it closes the dialog after its action. */
    public static void setSecondaryButton(MessageDialogSpec dialog, CharSequence text, Object action, int mask) {
        dialog.setNegativeButton(text, true, (Function3<Object, Object, Object, Object>) action);
    }

    public static void setAnimation(MessageDialogSpec dialog, int rawRes, boolean unused, int mask) {
        dialog.owner.animationRes = rawRes;
    }

    /** An action row with an icon; tapping it runs action (a suspend (DialogHost, View) -> Unit or a function of the row view). */
    public static void addAction(MessageDialogSpec dialog, Object key, CharSequence text, CharSequence summary, int iconRes, int actionId, boolean unused1, Object unused2, Object unused3, Object action, DialogStyle style, int mask) {
        dialog.owner.rows.add(new DialogRow(key, text, summary, AppCompatResources.getDrawable(dialog.context, iconRes), action, true, false));
    }

    public static void showLoading(MessageDialogSpec dialog) {
        dialog.loading = true;
    }
}
