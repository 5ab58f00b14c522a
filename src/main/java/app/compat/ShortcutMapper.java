package app.compat;

/** A part the Sesame integration is built with or hands on; it has no members yet. */
public class ShortcutMapper {
}
