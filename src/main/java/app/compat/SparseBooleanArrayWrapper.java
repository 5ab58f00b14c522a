/*
 * Wraps a SparseBooleanArray so that wrappers can be compared and hashed. Before platform version
 * 24 it walks the keys itself. From 24 on it defers to the array's own equals and hashCode.
 */
package app.compat;

import android.util.SparseBooleanArray;

public final class SparseBooleanArrayWrapper {
    public final SparseBooleanArray keys;

    public SparseBooleanArrayWrapper(SparseBooleanArray array) {
        keys = array;
    }

    /**
     * Validates the index against the current size through CrashLogger.checkIndex before reading
     * the key.
     */
    public final int keyAt(int index) {
        SparseBooleanArray array = keys;

        CrashLogger.checkIndex(index, array.size());
        return array.keyAt(index);
    }


    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof SparseBooleanArrayWrapper)) {
            return false;
        }

        SparseBooleanArrayWrapper that = (SparseBooleanArrayWrapper) another;

        int version = Defaults.sdkInt;
        // This path compares sizes and then keys by position, but never the boolean values. Two
        // arrays with the same keys and different values count as equal here.
        if (version < 24) {
            // Older platforms: compare the keys one by one.
            if (keys.size() != that.keys.size()) {
                return false;
            }
            for (int index = 0; index < keys.size(); index++) {
                if (keyAt(index) != that.keyAt(index)) {
                    return false;
                }
            }
            return true;
        }
        return keys.equals(that.keys);
    }

    @Override
    public final int hashCode() {
        int version = Defaults.sdkInt;

        SparseBooleanArray base = keys;
        if (version < 24) {
            // The hash starts at the size and folds in each key with multiplier 31. Keys 2 and 5
            // give (2*31+2)*31+5 = 1989. Values are left out, which matches equals on older
            // versions.
            int hash = base.size();
            for (int index = 0; index < base.size(); index++) {
                hash = hash * 31 + keyAt(index);
            }
            return hash;
        }
        return base.hashCode();
    }
}
