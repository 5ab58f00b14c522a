/*
 * Checks the ChunkParser contract with a lambda parser that reads exactly the requested length: a
 * first 16-byte read succeeds, and a second fails because the stream runs short.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ChunkParserTest {
    @Test
    public void parsesOneChunkOrFailsShort() throws IOException {
        byte[][] chunk = {null};
        ChunkParser parser = (input, length) -> {
            chunk[0] = new byte[length];
            input.readFully(chunk[0]);
        };
        byte[] data = new byte[20];
        // The non-zero byte sits at the last index of the first chunk, so the comparison fails if
        // that final byte is not read.
        data[15] = 7;
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));
        parser.parse(input, 16);
        assertArrayEquals(java.util.Arrays.copyOf(data, 16), chunk[0]);
        // Only 4 of the 20 bytes remain, so readFully reaches end of stream and throws
        // EOFException, a kind of IOException.
        assertThrows(IOException.class, () -> parser.parse(input, 16));
    }
}
