package app.compat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/** Shows dialogs built by a lambda, and opens links. */
public final class DialogLauncher {
    private DialogLauncher() {
    }

    /** Runs the lambda on a new message-dialog spec, then shows the dialog it describes. */
    public static DialogHost run(Context context, Function1<Object, Object> lambda) {
        DialogHost host = new DialogHost(context);
        MessageDialogSpec builder = new MessageDialogSpec(host, context, null);
        lambda.invoke(builder);
        host.show(builder);
        return host;
    }

    /** Runs the lambda on a new list-dialog spec, then shows the dialog it describes. */
    public static DialogHost runList(Context context, Function1<Object, Object> lambda) {
        DialogHost host = new DialogHost(context);
        DialogBuilder builder = new DialogBuilder(host, context);
        lambda.invoke(builder);
        host.show(builder);
        return host;
    }

    /** Shows the message-dialog spec on the host. */
    public static void start(DialogHost target, MessageDialogSpec spec, boolean unused1, Object unused2, int mask) {
        target.show(spec);
    }

    /** Opens the link in the browser or whichever app takes it. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
