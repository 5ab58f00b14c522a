package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Calls into androidx core: Drawable.toBitmap and the font provider's fetch. */
public final class CoreCompat {

    private CoreCompat() {
    }

    /**
     * The drawable as a bitmap (androidx core's Drawable.toBitmap): width and height are taken from
     * the drawable's intrinsic size where bits 1 and 2 of mask say so.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int mask) {
        int w = (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (mask & 2) != 0 ? drawable.getIntrinsicHeight() : width;
        return DrawableKt.toBitmap(drawable, w, h, null);
    }

    /** Asks the request's font provider for its fonts (FontsContractCompat.fetchFonts). */
    public static ProviderResult fetchProvider(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult family = FontsContractCompat.fetchFonts(context, null, request);
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        // A provider with the wrong certificates (status 1) gives no fonts.
        if (fonts == null) return new ProviderResult(family.getStatusCode(), null);
        ProviderEntry[] entries = new ProviderEntry[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            entries[i] = new ProviderEntry(fonts[i]);
        }
        return new ProviderResult(family.getStatusCode(), entries);
    }
}
