package app.compat;

import android.graphics.Bitmap;

/** Receives a rendered image. */
public interface ImageCallback {
    void onResult(Bitmap bitmap, Object error, boolean fromCache);
}
