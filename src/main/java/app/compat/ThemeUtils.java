/*
 * Sets the app-wide default night mode from the mode stored in the repository.
 */
package app.compat;

import androidx.appcompat.app.AppCompatDelegate;

/** Applies the chosen theme. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void applyTheme(ThemeRepository repository) {
        AppCompatDelegate.setDefaultNightMode(repository.getNightMode());
    }
}
