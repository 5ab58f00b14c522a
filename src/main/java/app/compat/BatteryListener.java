/*
 * Dialog button handler that opens a system settings screen chosen by kind: 0 opens the
 * battery-optimisation list, and any other value opens the app-details page of context's package.
 */
package app.compat;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button of the notifications-broken dialog: kind 0 opens battery-optimisation settings, 1 the app's settings (autostart). */
public final class BatteryListener implements Function3<Object, Object, Object, Object> {
    public final ContextWrapper state;
    public final Context context;
    public final int kind;

    public BatteryListener(ContextWrapper state, Context context, int kind) {
        this.state = state;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        // The details screen needs a "package:" URI naming the app, built here from context's
        // package name.
        Intent intent = kind == 0
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the screen start even when state is not an Activity; host, view and
        // continuation go unused, and Unit is returned.
        state.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
