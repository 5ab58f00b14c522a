package app.compat;

/** Click and change callbacks of a Features screen item and switch (see FeaturesPrefScreen). */
public final class SearchAndLayoutListener extends FeatureScreenCallback {
    public SearchAndLayoutListener(FeaturesPrefScreen screen) {
        super(screen, 0);
    }
}
