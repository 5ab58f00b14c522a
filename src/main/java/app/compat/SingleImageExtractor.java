/*
 * Reads a whole input into a growing buffer and hands it to one track as a single sample. attach
 * must run first to create the track. readSample is then called repeatedly: it returns 0 while
 * data arrives and -1 at the end of input, after emitting the sample.
 */
package app.compat;

import java.io.IOException;
import java.util.Arrays;

/** Extracts a whole image file as the one sample of one track of the given MIME type. */
public final class SingleImageExtractor implements SampleExtractor {
    public final String mimeType;
    private TrackSink track;
    private byte[] data = new byte[4096];
    private int size;

    public SingleImageExtractor(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void attach(ExtractorSink output) {
        track = output.track(0, mimeType);
        output.endTracks();
    }

    @Override
    public int readSample(ExtractorSource input) throws IOException {
        // A full buffer is doubled before the read, for example from 4096 bytes to 8192, so the
        // read always has room.
        if (size == data.length) {
            data = Arrays.copyOf(data, size * 2);
        }
        int read = input.read(data, size, data.length - size);
        if (read != -1) {
            size += read;
            return 0;
        }
        track.sampleData(data, size);
        return -1;
    }

    @Override
    public void seek(long position) {
        // Seeking starts collecting again from empty, and the buffer is reused.
        size = 0;
    }

    @Override
    public void release() {
        data = new byte[0];
        size = 0;
    }
}
