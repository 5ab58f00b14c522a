// Stand-in for media3's DashManifestStaleException (androidx.media3 is not served by a registry).
package androidx.media3.exoplayer.dash;

import java.io.IOException;

/** A dynamic DASH manifest stayed stale after every reload allowed. */
public final class DashManifestStaleException extends IOException {
}
