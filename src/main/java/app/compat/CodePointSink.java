/*
 * Feeds code points into adapter.payload, which must already be an ArrayList, boxing each to an
 * Integer.
 */
package app.compat;

import java.util.ArrayList;
import java.util.function.IntConsumer;

/** Takes code points; kind 4 appends each to the adapter's payload list. */
public final class CodePointSink implements IntConsumer {
    public final int kind;
    public final MultiAdapter adapter;

    public CodePointSink(int kind, MultiAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(int codePoint) {
        // Checked per call, not in the constructor, so a wrong kind fails at the first code point.
        if (kind != 4) {
            throw new IllegalStateException("No code point sink of kind " + kind);
        }
        ((ArrayList<Object>) adapter.payload).add(codePoint);
    }
}
