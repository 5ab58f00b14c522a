package app.compat;

import java.io.IOException;

/** Stands in for firebase-encoders' ObjectEncoder: writes a value's fields into an EncoderContext. */
public interface ValueEncoder {
    void write(Object value, Object writer) throws IOException;
}
