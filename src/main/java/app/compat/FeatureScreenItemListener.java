package app.compat;

/** Callbacks of the Features screen's items, by kind (see FeaturesPrefScreen). */
public final class FeatureScreenItemListener extends FeatureScreenCallback {
    public FeatureScreenItemListener(FeaturesPrefScreen screen, int kind) {
        super(screen, kind);
    }
}
