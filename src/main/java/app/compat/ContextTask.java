package app.compat;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** Work on a context chosen by kind: 1 writes the app's baseline profile (profileinstaller). */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ProfileInstaller.writeProfile(context);
        }
    }
}
