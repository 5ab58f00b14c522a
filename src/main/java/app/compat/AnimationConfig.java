package app.compat;

import android.os.VibrationEffect;

import kotlin.jvm.functions.Function1;

/**
 * A haptic pattern being composed: the platform's VibrationEffect.Composition (API 30), to which
 * each step adds a primitive (PRIMITIVE_CLICK = 1 ... PRIMITIVE_TICK = 7) with its scale and the
 * delay before it.
 */
public final class AnimationConfig {
    public final VibrationEffect.Composition composition = VibrationEffect.startComposition();

    /** Builds a pattern with the given steps (a one-argument lambda on this config). */
    public static VibrationEffect compose(Function1<Object, Object> steps) {
        AnimationConfig config = new AnimationConfig();
        steps.invoke(config);
        return config.composition.compose();
    }

    public void setParam(float scale, int primitiveId, int delayMs) {
        composition.addPrimitive(primitiveId, scale, delayMs);
    }
}
