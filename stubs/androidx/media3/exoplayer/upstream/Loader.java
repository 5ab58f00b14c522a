// Stand-in for media3's Loader (androidx.media3 is not served by a registry): only its unexpected-error type.
package androidx.media3.exoplayer.upstream;

import java.io.IOException;

public final class Loader {
    /** A load failed with an error that is not an IOException. */
    public static final class UnexpectedLoaderException extends IOException {
        public UnexpectedLoaderException(Throwable cause) {
            super("Unexpected " + cause.getClass().getSimpleName(), cause);
        }
    }
}
