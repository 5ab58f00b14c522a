package app.compat;

/** A flag shared by lambdas (Kotlin's Ref.BooleanRef). */
public final class SelectionState {
    public boolean value;
}
