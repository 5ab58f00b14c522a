// Stand-in for media3's HttpDataSource (androidx.media3 is not served by a registry): only its cleartext error.
package androidx.media3.datasource;

import java.io.IOException;

public interface HttpDataSource {
    /** A cleartext HTTP request the network security policy refused. */
    final class CleartextNotPermittedException extends IOException {
        public CleartextNotPermittedException(String message) {
            super(message);
        }
    }
}
