package app.compat;

import android.os.VibrationEffect;

/** A haptic effect built step by step: each animate call adds one primitive to the composition. */
public final class ScalableView {
    public final VibrationEffect.Composition composition = VibrationEffect.startComposition();

    public void animate(float scale, int primitiveId, int delay) {
        composition.addPrimitive(primitiveId, scale, delay);
    }
}
