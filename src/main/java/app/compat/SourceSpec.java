package app.compat;

import android.net.Uri;

/** What a load asks for (media3 DataSpec): its Uri. */
public final class SourceSpec {
    public final Uri uri;

    public SourceSpec(Uri uri) {
        this.uri = uri;
    }
}
