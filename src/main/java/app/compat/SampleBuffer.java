/*
 * Track sink that appends each sample's bytes to an in-memory buffer.
 */
package app.compat;

import java.io.ByteArrayOutputStream;

/** Keeps the samples of one track. */
public class SampleBuffer implements TrackSink {
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();

    @Override
    public void sampleData(byte[] bytes, int length) {
        // Keeps only the first length bytes of the array.
        data.write(bytes, 0, length);
    }
}
