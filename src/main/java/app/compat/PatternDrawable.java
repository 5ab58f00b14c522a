/*
 * Draws a mirror-symmetric 5×5 block pattern, in one of four palette colours, inset inside its
 * bounds. The constructor picks the colour from the low two bits of variant and keeps the low 13
 * bits of variant, shifted left by two, as the pattern. Each bounds change rebuilds the list of
 * filled-cell rectangles, and draw only paints that list, so nothing appears until bounds are set.
 */
package app.compat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class PatternDrawable extends Drawable {
    public static final Companion Companion = new Companion();

    /** PatternDrawable's companion object. */
    public static final class Companion {
    }

    /**
     * Bit n decides the n-th cell of the left three columns, read row by row; because of the
     * shift, bits 0 and 1 are always 0, so in the top row only the middle cell can ever be filled.
     */
    public final int pattern;
    public final Paint paint;
    /**
     * Starts empty and is replaced wholesale in onBoundsChange; draw reads whatever list is
     * current.
     */
    public List rects;

    public PatternDrawable(Context context, int variant) {
        this.paint = new Paint();
        this.rects = CollectionsKt.emptyList();
        // Example: variant 5 gives colour index 1 and pattern 20 (binary 10100), setting bit 2
        // (top row, middle) and bit 4 (second row, column 1, mirrored to column 3).
        this.pattern = (variant & 8191) << 2;
        this.paint.setColor(ContextCompat.getColor(context, ((Number) CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.color.niagara_ocean), Integer.valueOf(R.color.niagara_river_variant), Integer.valueOf(R.color.niagara_river), Integer.valueOf(R.color.niagara_sunset)}).get(variant & 3)).intValue()));
    }

    @Override
    public final void draw(Canvas canvas) {
        Iterator it = this.rects.iterator();
        while (it.hasNext()) {
            canvas.drawRect((Rect) it.next(), this.paint);
        }
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final int getOpacity() {
        // The area around the squares stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Trims about 13.9% from each side, leaving roughly 72% of each dimension for the grid; a
        // 180-pixel width gives an inset of 25 and a 130-pixel grid of 26-pixel cells.
        int insetX = MathKt.roundToInt(rect.width() * 0.2777778f / 2.0f);
        int insetY = MathKt.roundToInt(rect.height() * 0.2777778f / 2.0f);
        int left = rect.left + insetX;
        int right = rect.right - insetX;
        int top = rect.top + insetY;
        Rect inner = new Rect(left, top, right, rect.bottom - insetY);
        // Indexed [column][row]; every cell starts false, so unset cells read as empty.
        Boolean[][] cells = new Boolean[5][];
        for (int column = 0; column < 5; column++) {
            Boolean[] columnCells = new Boolean[5];
            for (int row = 0; row < 5; row++) {
                columnCells[row] = false;
            }
            cells[column] = columnCells;
        }
        ArrayList rectList = new ArrayList(25);
        float cellWidth = inner.width() / 5f;
        float cellHeight = inner.height() / 5f;
        float cellTop = inner.top;
        // Advances only for columns 0 to 2, so exactly 15 bits (0 to 14) are read per rebuild.
        int bit = 0;
        for (int row = 0; row < 5; row++) {
            float cellLeft = inner.left;
            for (int column = 0; column < 5; column++) {
                // Columns 3 and 4 copy columns 1 and 0 of the same row, which this pass has
                // already filled, and consume no bit.
                if (column > 2) {
                    // the right two columns mirror the left two
                    cells[column][row] = cells[4 - column][row];
                } else {
                    if (((this.pattern >> bit) & 1) == 1) {
                        cells[column][row] = true;
                    }
                    bit++;
                }
                if (cells[column][row].booleanValue()) {
                    // Edges are accumulated as floats and each is rounded on its own, so
                    // neighbouring rectangles share edges without gaps even when the cell size is
                    // fractional.
                    rectList.add(new Rect(MathKt.roundToInt(cellLeft), MathKt.roundToInt(cellTop), MathKt.roundToInt(cellLeft + cellWidth), MathKt.roundToInt(cellTop + cellHeight)));
                }
                cellLeft += cellWidth;
            }
            cellTop += cellHeight;
        }
        this.rects = rectList;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        // The paint change alone does not repaint, so a redraw is requested from the drawable's
        // callback.
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
