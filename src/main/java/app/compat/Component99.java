package app.compat;

/** A component of DialogAction.registerComponents; it has no members. */
public final class Component99 {
}
