package app.compat;

import android.content.Context;

/** Shows the sign-in loading dialog while a sign-in runs, and closes it when the sign-in is done. */
public final class LoadingController {
    private DialogHost host;

    public void showLoading(Context context) {
        host = DialogLauncher.run(context, DialogActions.ACTION_10);
    }

    public void dismissLoading() {
        if (host != null) {
            host.dismiss();
            host = null;
        }
    }

    /** Runs the sign-in step's end: the lambda dismisses the loading dialog. */
    public void finish() {
        DialogActions.ACTION_19.invoke(this);
    }
}
