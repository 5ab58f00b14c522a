package app.compat;

import android.view.ContentInfo;

/** The API 31 implementation of a rich-content payload: the platform ContentInfo. */
public final class PlatformContentPayload {
    public final ContentInfo info;

    public PlatformContentPayload(ContentInfo info) {
        this.info = info;
    }
}
