// Stand-in for media3's ParserException (androidx.media3 is not served by a registry): malformed media data.
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
    protected ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException createForMalformedManifest(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
