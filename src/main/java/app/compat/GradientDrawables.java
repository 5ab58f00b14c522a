package app.compat;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.ColorUtils;

/** Gradient backgrounds. */
public final class GradientDrawables {
    private GradientDrawables() {
    }

    /** A shade of color at alpha (0-255) at the bottom, fading out to the top. */
    public static Drawable ripple(int color, int alpha) {
        return new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{ColorUtils.setAlphaComponent(color, alpha), ColorUtils.setAlphaComponent(color, 0)});
    }
}
