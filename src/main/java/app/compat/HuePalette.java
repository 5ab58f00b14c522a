package app.compat;

import android.content.Context;
import android.graphics.Color;

/** A palette of count colours, their hues spread evenly round the colour wheel. */
public final class HuePalette {
    public final int count;

    public HuePalette(int count) {
        this.count = count;
    }

    public PaletteColor GetShape(Context context, int index) {
        return new PaletteColor(Color.HSVToColor(new float[] {360f * index / count, 0.6f, 0.9f}));
    }
}
