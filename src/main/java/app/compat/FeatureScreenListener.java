package app.compat;

/** Callbacks of the Features screen's items, by kind (see FeaturesPrefScreen). */
public final class FeatureScreenListener extends FeatureScreenCallback {
    public FeatureScreenListener(FeaturesPrefScreen screen, int kind) {
        super(screen, kind);
    }
}
