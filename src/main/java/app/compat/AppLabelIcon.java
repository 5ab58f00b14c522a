package app.compat;

import android.graphics.drawable.Drawable;

/** An app's icon (null when it has none) and label. */
public final class AppLabelIcon {
    public final Drawable icon;
    public final CharSequence label;

    public AppLabelIcon(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
