/*
 * A three-argument Kotlin function used as a dialog button handler. It opens the system's
 * notification settings screen for this app's package, using the Context held by the usage state.
 * The host, button and continuation arguments are ignored.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** "Change settings" of the enable-notifications dialog: opens this app's notification settings. */
public final class NotificationSettingsAction implements Function3<Object, Object, Object, Object> {
    public final Setting setting;
    public final UsageState usage;

    /**
     * The continuation is accepted but not kept.
     */
    public NotificationSettingsAction(Setting setting, UsageState usage, Object continuation) {
        this.setting = setting;
        this.usage = usage;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        // usage.state must be a Context; its package name decides whose settings screen opens.
        Context context = usage.state;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context.getApplicationContext() == context)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
