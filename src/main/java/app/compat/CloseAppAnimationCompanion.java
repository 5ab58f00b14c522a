package app.compat;

/** CloseAppAnimationView's companion object. */
public final class CloseAppAnimationCompanion {
}
