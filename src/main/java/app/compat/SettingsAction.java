package app.compat;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The kind-switched button actions that open a system settings screen, a (DialogHost, View,
 * continuation) -> Unit that the dialog host starts like ButtonAction; they finish at once.
 */
public final class SettingsAction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public SettingsAction(int arity, int kind, Continuation<Object> completion) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        if (kind != 4) {
            throw new IllegalStateException("No settings action of kind " + kind);
        }
        // 4: "Change settings" of the turn-on-location prompt.
        Context context = ((DialogHost) host).context;
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
