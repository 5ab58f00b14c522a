package app.compat;

/** The implementation behind an InterpolatorCompat. */
public abstract class InterpolatorImpl {
}
