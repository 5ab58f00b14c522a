package app.compat;

import java.io.IOException;

/** Input an extractor reads (media3 ExtractorInput): returns the bytes read, -1 at the end. */
public interface ExtractorSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
