package app.compat;

/** Kind-switched dialog listeners, (DialogHost, Object) -> Unit; kind 2 runs the captured callback. */
public final class NetworkErrorAction extends LambdaBase implements DialogCallback {
    public final int kind;
    public final BackCallbackSink callback;

    public NetworkErrorAction(int kind, BackCallbackSink callback) {
        super(2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object host, Object choice) {
        switch (kind) {
            case 2:
                callback.invoke();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No listener of kind " + kind);
        }
    }
}
