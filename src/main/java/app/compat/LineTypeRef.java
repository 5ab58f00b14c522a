package app.compat;

/** A service of the container, injected into the components that name it; it has no members yet. */
public class LineTypeRef {
}
