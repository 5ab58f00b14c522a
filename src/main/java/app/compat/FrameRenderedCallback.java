package app.compat;

import android.media.MediaCodec;

/**
 * Receives MediaCodec's frame-rendered events.
 */
public interface FrameRenderedCallback extends MediaCodec.OnFrameRenderedListener {
}
