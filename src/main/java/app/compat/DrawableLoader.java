package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables for the context's theme. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int res) {
        return AppCompatResources.getDrawable(context, res);
    }
}
