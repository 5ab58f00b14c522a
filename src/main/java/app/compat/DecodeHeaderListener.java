package app.compat;

import android.graphics.ImageDecoder;

/**
 * Gets the ImageDecoder once an image's header is read, to set its options before decoding.
 */
public interface DecodeHeaderListener extends ImageDecoder.OnHeaderDecodedListener {
}
