/*
 * Turns a family of provider fonts into one Typeface through a single shared instance. Each
 * entry's FontInfo is copied into an array for TypefaceCompat.
 */
package app.compat;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Builds a typeface from a provider's fonts (TypefaceCompat.createFromFontInfo). */
public final class FontBuilder {
    public static final FontBuilder INSTANCE = new FontBuilder();

    private FontBuilder() {
    }

    public Typeface createFromFamily(Context context, ProviderEntry[] entries, int style) {
        FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[entries.length];
        // The entries keep their order, so fonts[i] is always entries[i].info.
        for (int i = 0; i < entries.length; i++) {
            fonts[i] = entries[i].info;
        }
        // The null argument is the cancellation signal, so this request cannot be cancelled.
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
