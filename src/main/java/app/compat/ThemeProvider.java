package app.compat;

/** A service of the container, kept by the views it is injected into; it has no members yet. */
public class ThemeProvider {
}
