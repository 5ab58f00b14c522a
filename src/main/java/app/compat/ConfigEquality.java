package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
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

    /**
     * The drawable as a bitmap (androidx core's Drawable.toBitmap): width and height are taken from
     * the drawable's intrinsic size where bits 1 and 2 of mask say so.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int mask) {
        int w = (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (mask & 2) != 0 ? drawable.getIntrinsicHeight() : width;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap.getWidth() == w && bitmap.getHeight() == h ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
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
        // A provider with the wrong certificates (status 1) gives no fonts.
        if (fonts == null) return new ProviderResult(family.getStatusCode(), null);
        ProviderEntry[] entries = new ProviderEntry[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            entries[i] = new ProviderEntry(fonts[i]);
        }
        return new ProviderResult(family.getStatusCode(), entries);
    }
}
