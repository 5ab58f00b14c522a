package app.compat;

/** The home screen's fonts. */
public interface FontManager {
}
