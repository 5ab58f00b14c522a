package app.compat;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** A parser (and holder component) selected by kind; kind 26 parses an xs:dateTime response into epoch milliseconds. */
public final class SwitchParser implements ResponseParser, Component {
    public static final SwitchParser defaultInstance = new SwitchParser(0, (byte) 0);

    public final int kind;
    public final byte flags;

    public SwitchParser(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object parse(Uri uri, InputStream input) throws IOException {
        if (kind != 26) {
            throw new IllegalStateException("No parser of kind " + kind);
        }
        return new IsoDateParser().parse(uri, input);
    }
}
