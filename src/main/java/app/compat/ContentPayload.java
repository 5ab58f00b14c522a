package app.compat;

/** A rich-content payload (androidx ContentInfoCompat) over its platform implementation. */
public final class ContentPayload {
    public final PlatformContentPayload impl;

    public ContentPayload(PlatformContentPayload impl) {
        this.impl = impl;
    }
}
