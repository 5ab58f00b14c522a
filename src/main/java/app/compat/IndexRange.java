package app.compat;

/** Kotlin's IntRange with a step. */
public final class IndexRange extends IndexProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
