package app.compat;

/** Change callback of a Features switch, by kind (7: haptic feedback). */
public final class ContextualChangeListener extends FeatureScreenCallback {
    public final Request request;

    public ContextualChangeListener(FeaturesPrefScreen screen, int kind, Request request) {
        super(screen, kind);
        this.request = request;
    }
}
