package app.compat;

import kotlin.Unit;

/** The result of a lambda that returns nothing: stands for Kotlin's Unit and prints as it. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return Unit.INSTANCE.toString();
    }
}
