package app.compat;

/** A bound setting's listener, suspend (DialogHost, key) -> Unit: hands the chosen key to the callback. */
public final class MediaListener implements ButtonCallback {
    public final MediaControllerCallback callback;
    public final int mask;

    public MediaListener(MediaControllerCallback callback, Object continuation, int mask) {
        this.callback = callback;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object host, Object key, Object continuation) {
        callback.choices.tryEmit(key);
        return UnitValue.INSTANCE;
    }
}
