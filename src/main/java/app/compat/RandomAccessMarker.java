package app.compat;

import java.util.RandomAccess;

/** Marks protobuf-lite's random-access repeated-field lists. */
public interface RandomAccessMarker extends RandomAccess {
}
