package app.compat;

import java.util.ArrayList;

/** Splits text into its code points. */
public interface CodePointCollector {
    ArrayList<?> collectCodePoints(CharSequence text);
}
