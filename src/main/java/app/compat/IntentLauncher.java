package app.compat;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Starts an activity growing from the view that was tapped. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static void start(Context context, Intent intent, View origin) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent, origin == null ? null : ActivityOptions.makeScaleUpAnimation(origin, 0, 0,
                    origin.getWidth(), origin.getHeight()).toBundle());
        } catch (ActivityNotFoundException e) {
            // This device has no such settings screen.
        }
    }
}
