/*
 * Draws a drawable inside text. Just before each measure and draw, it resizes the drawable to a
 * square of scale times the current paint's text size, so the icon follows whatever text size the
 * span is used with.
 */
package app.compat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

/** An icon in running text, sized to scale times the text size, centred on the line when centered. */
public final class IconSpan extends ImageSpan {
    public final float scale;

    public IconSpan(Drawable drawable, float scale, boolean centered) {
        super(drawable, centered ? DynamicDrawableSpan.ALIGN_CENTER : DynamicDrawableSpan.ALIGN_BASELINE);
        this.scale = scale;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The bounds must be set before super measures, because ImageSpan takes its size from the
        // drawable's bounds.
        fit(paint);
        return super.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        fit(paint);
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }

    /**
     * Sets square bounds on the drawable. For example, a 40px text size with scale 1.5 rounds to
     * 60, giving bounds 0,0,60,60.
     */
    private void fit(Paint paint) {
        int size = Math.round(paint.getTextSize() * scale);
        getDrawable().setBounds(0, 0, size, size);
    }
}
