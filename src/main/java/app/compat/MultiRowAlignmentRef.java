package app.compat;

/** A component of DialogAction.registerComponents; it has no members yet. */
public class MultiRowAlignmentRef {
}
