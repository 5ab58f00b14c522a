package app.compat;

import java.io.IOException;

public interface ChunkParser {
    /**
     * Parses one chunk whose length the caller supplies.
     */
    void parse(ChunkInput chunkInput, int chunkLength) throws IOException;
}
