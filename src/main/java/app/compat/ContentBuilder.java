package app.compat;

import android.net.Uri;
import android.os.Bundle;

/** Builds a rich-content payload (androidx ContentInfoCompat's builder). */
public interface ContentBuilder {
    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    ContentPayload build();
}
