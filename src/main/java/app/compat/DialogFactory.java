package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/** Builds parts of dialogs. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * Sets the dialog's title from titleRes and returns the text of messageRes, for the message.
     * Other files call it createMessage, buildMessage (DialogFactory, DialogManager) and
     * formatMessage (MessageFormatter).
     */
    public static CharSequence formatText(Context context, int titleRes, MessageDialogSpec dialog, int messageRes) {
        dialog.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /**
     * The URL of path on the host of base. Each host is a setting: the system property
     * "host.<host name>" (for example host.wallpapers.cdn.example=http://127.0.0.1:8080/) replaces
     * base; without it base is used as written.
     */
    public static String buildUrl(String base, String path) {
        String configured = System.getProperty("host." + Uri.parse(base).getHost());
        String root = configured != null ? configured : base;
        return root.endsWith("/") ? root + path : root + "/" + path;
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
