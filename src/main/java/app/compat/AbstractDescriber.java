package app.compat;

/** A pending result that can describe itself for debugging. */
public abstract class AbstractDescriber {
    public abstract String describe();
}
