/*
 * One loadable unit of work. load opens the spec's Uri through the data source, hands the stream
 * to the parser, and stores the parsed value in result. The stream is closed afterwards, including
 * when parsing throws.
 */
package app.compat;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Loads a Uri and parses it into result (media3 ParsingLoadable); type is the data type. */
public final class ParsingTask implements LoadableTask {
    public final UriDataSource dataSource;
    public final SourceSpec spec;
    public final int type;
    public final ResponseParser parser;
    public final StatsSource statsSource = new StatsSource();
    /**
     * The field is volatile so that a thread other than the loading one sees the parsed value once
     * it is written.
     */
    public volatile Object result;

    public ParsingTask(UriDataSource dataSource, Uri uri, int type, ResponseParser parser) {
        this.dataSource = dataSource;
        this.spec = new SourceSpec(uri);
        this.type = type;
        this.parser = parser;
    }

    @Override
    public void load() throws IOException {
        // The Uri is recorded before opening, so it is set even when open throws.
        statsSource.lastOpenedUri = spec.uri;
        try (InputStream input = dataSource.open(spec.uri)) {
            // If open or parse throws, result keeps its previous value, which starts as null.
            result = parser.parse(statsSource.lastOpenedUri, input);
        }
    }
}
