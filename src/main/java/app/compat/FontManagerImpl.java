package app.compat;

import android.graphics.Typeface;

/** The home screen's fonts. */
public class FontManagerImpl implements FontManager {
    public final Typography typography;

    public FontManagerImpl(Typography typography) {
        this.typography = typography;
    }

    /** Loads the chosen fonts again. */
    public void applyFonts(FontRepository repository) {
        typography.typeface = Typeface.create(repository.getPrimaryFont(), Typeface.NORMAL);
    }
}
