package app.compat;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Parses a response holding an ISO 8601 date into milliseconds since the epoch (media3 Iso8601Parser). */
public final class IsoDateParser implements ResponseParser {
    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        String line = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)).readLine();
        return MediaUtil.parseXsDateTime(line == null ? "" : line);
    }
}
