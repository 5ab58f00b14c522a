package app.compat;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equals (Kotlin's ==). */
public final class ConfigEquality {

    private ConfigEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
