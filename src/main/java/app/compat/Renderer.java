package app.compat;

/** Renders an image for a spec and hands it to the callback. */
public interface Renderer {
    void renderPreview(ImageSpec imageSpec, ImageCallback imageCallback);
}
