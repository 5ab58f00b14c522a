package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawables; its instance is a service of the container. */
public class IconLoader {
    public static Drawable load(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
