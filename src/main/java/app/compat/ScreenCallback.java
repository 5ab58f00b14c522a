package app.compat;

/** A callback of a settings screen, chosen by kind (20: the lock-method choice). */
public final class ScreenCallback {
    public final int kind;
    public final FeaturesPrefScreen screen;

    public ScreenCallback(int kind, FeaturesPrefScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }
}
