package app.compat;

import kotlin.jvm.functions.Function3;

/**
 * Fills a list-dialog spec (DialogBuilder); each function's last int is the Kotlin default-argument
 * mask, which changes nothing here. Rows show in the order they are added. DialogAction calls
 * addMessage as setPrompt$default and addButton as addLocationItem$default.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** A message row; linksClickable makes its ClickableSpans react. */
    public static void addMessage(DialogBuilder dialog, CharSequence text, boolean linksClickable, boolean unused, int mask) {
        dialog.rows.add(new DialogRow(null, text, null, null, null, false, linksClickable));
    }

    /**
     * An item row under key. icon is an ItemIcon, a Drawable or a suspend () -> Drawable that
     * loads it; action is a suspend (DialogHost, View) -> Unit, or a function of the tapped row view.
     */
    public static void addItem(DialogBuilder dialog, Object key, CharSequence text, CharSequence summary, Object icon, Object action, boolean unused1, boolean unused2, int mask) {
        dialog.rows.add(new DialogRow(key, text, summary, icon, action, true, false));
    }

    public static void addButton(DialogBuilder dialog, Object key, CharSequence text, CharSequence summary, Object icon, Object action, Object unused1, boolean unused2, boolean unused3, Object unused4, Object unused5, int mask) {
        addItem(dialog, key, text, summary, icon, action, false, false, mask);
    }

    /** An item row for an app, keyed by the app itself. */
    public static void addAppItem(DialogBuilder dialog, Object app, CharSequence label, CharSequence summary, Object action, boolean unused, int mask) {
        addItem(dialog, app, label, summary, null, action, false, false, mask);
    }

    public static void addPositiveButton(DialogBuilder dialog, CharSequence text, Object action, int mask) {
        dialog.positiveText = text;
        dialog.positiveAction = (Function3<Object, Object, Object, Object>) action;
    }

    public static DrawableItemIcon drawableIcon(DialogBuilder dialog, int resId) {
        return new DrawableItemIcon(dialog.getDrawable(resId));
    }
}
