/*
 * Holds a bitmap and writes it as PNG to a stream the caller supplies.
 */
package app.compat;

import android.graphics.Bitmap;

import java.io.OutputStream;

/** Writes a bitmap as PNG to a stream. */
public final class BitmapWriter {
    public final Bitmap bitmap;
    public final Object extra;

    public BitmapWriter(Bitmap bitmap, Object extra) {
        this.bitmap = bitmap;
        this.extra = extra;
    }

    public boolean write(OutputStream out) {
        // The quality 100 has no effect on lossless PNG; the result is false when compression
        // fails.
        return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
}
