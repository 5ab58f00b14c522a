package app.compat;

import android.content.Context;
import android.graphics.Color;

/** A palette of count colours, their hues spread evenly round the colour wheel. */
public final class IconShapeFactory {
    public final int count;

    public IconShapeFactory(int count) {
        this.count = count;
    }

    public IconShape GetShape(Context context, int index) {
        return new IconShape(Color.HSVToColor(new float[] {360f * index / count, 0.6f, 0.9f}));
    }
}
