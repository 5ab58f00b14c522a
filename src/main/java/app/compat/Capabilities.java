package app.compat;

/** Packs renderer capabilities into one int (media3 RendererCapabilities.create). */
public final class Capabilities {
    private Capabilities() {
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int decoderSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | decoderSupport;
    }
}
