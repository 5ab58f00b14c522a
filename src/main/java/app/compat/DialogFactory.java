package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/** Builds parts of dialogs. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * Sets the dialog's title from titleRes and returns the text of messageRes, for the message.
     * Other files call it createMessage, buildMessage (DialogFactory, DialogManager) and
     * formatMessage (MessageFormatter).
     */
    public static CharSequence formatText(Context context, int titleRes, DialogBuilder2 dialog, int messageRes) {
        dialog.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /** Adds item to the screen and returns a new item for key, to be filled and added next. */
    public static PrefItem createItem(PrefScreenBuilder builder, PrefItem item, String key) {
        builder.add(item);
        return new PrefItem(key);
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Appends the number and the suffix, and gives the whole text (the end of a generated toString). */
    public static String appendFinish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
