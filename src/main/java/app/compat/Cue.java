/*
 * Holds one cue's content and layout in final fields: either text or a bitmap, plus line and
 * position values with their types and anchors, text size, shear, line spacing, window colour and
 * a vertical type. The constructor enforces the text-or-bitmap rule and stores text in an
 * unmodifiable form; equals and hashCode compare cues field by field. Class initialisation also
 * fills nineteen KEY strings, each a field index written in base 36.
 */
package app.compat;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;

public final class Cue {
    public static final String KEY_0;
    public static final String KEY_17;
    public static final String KEY_1;
    public static final String KEY_2;
    public static final String KEY_3;
    public static final String KEY_18;
    public static final String KEY_4;
    public static final String KEY_5;
    public static final String KEY_6;
    public static final String KEY_7;
    public static final String KEY_8;
    public static final String KEY_9;
    public static final String KEY_10;
    public static final String KEY_11;
    public static final String KEY_12;
    public static final String KEY_13;
    public static final String KEY_14;
    public static final String KEY_15;
    public static final String KEY_16;
    /**
     * Always a SpannedString, a String or null, because the constructor converts whatever
     * CharSequence it receives.
     */
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float shearDegrees;
    public final float lineSpacing;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int textSizeType;
    public final float textSize;
    public final int verticalType;
    public final float extraValue;

    static {
        new Cue("", null, null, null, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
        int defaultValue = Defaults.sdkInt;
        // Field keys: each index written in base 36
        KEY_0 = Integer.toString(0, 36);
        // The keys run in value order from "0" to "i": 10 gives "a", so 17 gives "h" and 18 gives
        // "i", which places KEY_17 and KEY_18 after KEY_16 ("g") despite their declaration order.
        KEY_17 = Integer.toString(17, 36);
        KEY_1 = Integer.toString(1, 36);
        KEY_2 = Integer.toString(2, 36);
        KEY_3 = Integer.toString(3, 36);
        KEY_18 = Integer.toString(18, 36);
        KEY_4 = Integer.toString(4, 36);
        KEY_5 = Integer.toString(5, 36);
        KEY_6 = Integer.toString(6, 36);
        KEY_7 = Integer.toString(7, 36);
        KEY_8 = Integer.toString(8, 36);
        KEY_9 = Integer.toString(9, 36);
        KEY_10 = Integer.toString(10, 36);
        KEY_11 = Integer.toString(11, 36);
        KEY_12 = Integer.toString(12, 36);
        KEY_13 = Integer.toString(13, 36);
        KEY_14 = Integer.toString(14, 36);
        KEY_15 = Integer.toString(15, 36);
        KEY_16 = Integer.toString(16, 36);
    }

    /**
     * Parameter order differs from field order: textSizeType and textSize come before shearDegrees
     * and lineSpacing, so positional arguments must follow this list, not the field list.
     */
    public Cue(CharSequence charSequence, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float shearDegrees, float lineSpacing, boolean windowColorSet, int windowColor, int verticalType, float extraValue) {
        CharSequence cueText;
        // At least one of text and bitmap must be present: with null text, bitmap.getClass()
        // raises NullPointerException if bitmap is null too; with text, the bitmap is expected to
        // be null and that condition goes to CrashLogger.checkArgument.
        if (charSequence == null) {
            bitmap.getClass();
        } else {
            CrashLogger.checkArgument(bitmap == null);
        }
        // Spanned text is copied into a SpannedString unless it already is one, so later edits to
        // the caller's object cannot reach the cue; other text becomes a plain String, e.g. a
        // StringBuilder holding "Hi" is stored as "Hi".
        if (charSequence instanceof Spanned) {
            cueText = SpannedString.valueOf(charSequence);
        } else if (charSequence != null) {
            cueText = charSequence.toString();
        } else {
            cueText = null;
        }
        this.text = cueText;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.shearDegrees = shearDegrees;
        this.lineSpacing = lineSpacing;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.extraValue = extraValue;
    }

    /**
     * Needs the exact Cue class; text is compared by characters through TextUtils.equals, so spans
     * are ignored, alignments by identity, and numeric fields with ==, so a NaN float makes two
     * separate instances unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Cue.class == obj.getClass()) {
            Cue cue = (Cue) obj;
            if (TextUtils.equals(this.text, cue.text) && this.textAlignment == cue.textAlignment && this.multiRowAlignment == cue.multiRowAlignment) {
                Bitmap bitmap = cue.bitmap;
                Bitmap bitmap2 = this.bitmap;
                // Bitmaps match only when both are null, or both are present and sameAs finds the
                // same pixels; one null and one present fails.
                if ((bitmap2 == null ? bitmap == null : bitmap != null && bitmap2.sameAs(bitmap)) && this.line == cue.line && this.lineType == cue.lineType && this.lineAnchor == cue.lineAnchor && this.position == cue.position && this.positionAnchor == cue.positionAnchor && this.shearDegrees == cue.shearDegrees && this.lineSpacing == cue.lineSpacing && this.windowColorSet == cue.windowColorSet && this.windowColor == cue.windowColor && this.textSizeType == cue.textSizeType && this.textSize == cue.textSize && this.verticalType == cue.verticalType && this.extraValue == cue.extraValue) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seventeen fields that equals compares; add or remove a field in both
        // places. The bitmap counts by its size, as equal cues may hold distinct bitmaps.
        return Arrays.hashCode(new Object[]{this.text, this.textAlignment, this.multiRowAlignment, this.bitmap == null ? null : this.bitmap.getWidth() * 31 + this.bitmap.getHeight(), Float.valueOf(this.line), Integer.valueOf(this.lineType), Integer.valueOf(this.lineAnchor), Float.valueOf(this.position), Integer.valueOf(this.positionAnchor), Float.valueOf(this.shearDegrees), Float.valueOf(this.lineSpacing), Boolean.valueOf(this.windowColorSet), Integer.valueOf(this.windowColor), Integer.valueOf(this.textSizeType), Float.valueOf(this.textSize), Integer.valueOf(this.verticalType), Float.valueOf(this.extraValue)});
    }
}
