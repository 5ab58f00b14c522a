/*
 * A growable short array. ensureCapacity enlarges the backing array as needed, and snapshot wraps
 * a trimmed copy as an unsigned-short array.
 */
package app.compat;

import java.util.Arrays;

public final class ShortListBuilder extends ArrayBuilderBase {

    public short[] samples;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        short[] samples = this.samples;
        if (samples.length < capacity) {
            // Grows to the larger of double the length and the capacity asked for. Length 4 with
            // capacity 10 gives 10, capacity 6 gives 8, and an empty array takes the capacity.
            int newSize = samples.length * 2;
            samples = Arrays.copyOf(samples, capacity < newSize ? newSize : capacity);
            this.samples = samples;
        }

    }

    @Override
    public final Object snapshot() {
        // Only the first size entries are copied, so spare capacity never shows in the result.
        short[] samples = Arrays.copyOf(this.samples, this.size);
        return UnsignedShortArray.of(samples);
    }
}
