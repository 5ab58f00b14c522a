package dralalio.launcher.theming;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.compat.ThemePreview;

/** The theme being previewed: previewSource is the image it previews (null for none). */
public class ThemeViewModel {
    public final Context context;
    public Drawable previewSource;

    public ThemeViewModel(Context context) {
        this.context = context;
    }

    public ThemePreview loadPreview(Drawable source) {
        return new ThemePreview(context, source);
    }
}
