package app.compat;

import java.io.IOException;

/** Reads samples of a media stream into an output (media3 Extractor). */
public interface SampleExtractor {
    void attach(ExtractorSink output);

    /** Returns 0 while input remains, -1 at the end of the input. */
    int readSample(ExtractorSource input) throws IOException;

    void seek(long position);

    void release();
}
