package app.compat;

/** Kind-switch callback; kind 26 is the billing log transport's payload transformer. */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        return value;
    }
}
