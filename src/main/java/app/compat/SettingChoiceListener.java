package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A bound setting's listener, suspend (DialogHost, key) -> Unit: hands the chosen key to the callback. */
public final class SettingChoiceListener implements Function3<Object, Object, Object, Object> {
    public final DialogChoiceSink callback;
    public final int mask;

    public SettingChoiceListener(DialogChoiceSink callback, Object continuation, int mask) {
        this.callback = callback;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object host, Object key, Object continuation) {
        callback.choices.tryEmit(key);
        return Unit.INSTANCE;
    }
}
