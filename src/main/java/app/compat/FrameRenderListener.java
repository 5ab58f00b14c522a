package app.compat;

/**
 * FrameRenderedCallback under the name ApiCompat uses.
 */
public interface FrameRenderListener extends FrameRenderedCallback {
}
