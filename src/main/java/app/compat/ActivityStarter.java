package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Starts activities (androidx ContextCompat.startActivity). */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void start(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
