package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equals (Kotlin's ==). */
public final class ConfigEquality {

    private ConfigEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /** Asks the request's font provider for its fonts (FontsContractCompat.fetchFonts). */
    public static ProviderResult fetchProvider(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult family = FontsContractCompat.fetchFonts(context, null, request);
        FontsContractCompat.FontInfo[] fonts = family.getFonts();
        ProviderEntry[] entries = new ProviderEntry[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            entries[i] = new ProviderEntry(fonts[i]);
        }
        return new ProviderResult(family.getStatusCode(), entries);
    }
}
