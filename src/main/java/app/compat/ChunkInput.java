package app.compat;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * The bytes a ChunkParser reads its chunk from.
 */
public class ChunkInput extends DataInputStream {
    public ChunkInput(InputStream in) {
        super(in);
    }
}
