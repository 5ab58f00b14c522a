package app.compat;

/** Click and change callbacks of a Features screen item and switch (see FeaturesPrefScreen). */
public final class GestureButtonListener extends FeatureScreenCallback {
    public GestureButtonListener(FeaturesPrefScreen screen) {
        super(screen, 0);
    }
}
