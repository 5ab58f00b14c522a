package app.compat;

/** Callbacks of the Features screen's items, by kind (see FeaturesPrefScreen). */
public final class FeatureScreenActionListener extends FeatureScreenCallback {
    public FeatureScreenActionListener(FeaturesPrefScreen screen, int kind) {
        super(screen, kind);
    }
}
