package app.compat;

/** Tells how well a format is supported (media3 RendererCapabilities). */
public interface FormatSupport {
    int supportsFormat(TrackFormat format);
}
