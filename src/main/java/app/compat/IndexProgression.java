package app.compat;

import kotlin.ranges.IntProgression;

/** Kotlin's IntProgression: last is its last value. */
public class IndexProgression {
    public final int first;
    public final int last;

    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = IntProgression.Companion.fromClosedRange(first, last, step).getLast();
    }
}
