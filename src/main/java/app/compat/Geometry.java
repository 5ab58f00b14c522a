package app.compat;

import kotlin.math.MathKt;

/** Kotlin's roundToInt. */
public final class Geometry {
    private Geometry() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}
