/*
 * Callback that reads one chunk, given its length, from a stream.
 */
package app.compat;

import java.io.DataInputStream;
import java.io.IOException;

public interface ChunkParser {
    void parse(DataInputStream chunkInput, int chunkLength) throws IOException;
}
