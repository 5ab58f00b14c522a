/*
 * Holds five sort keys as final fields, each set once by the constructor; the class itself
 * implements no comparison, so any ordering is left to whoever reads the keys.
 */
package app.compat;

/** An item sorted on up to five keys, first to fifth. */
public final class ComparableItem {
    public final Comparable<?> firstKey;
    public final Comparable<?> secondKey;
    public final Comparable<?> thirdKey;
    public final Comparable<?> fourthKey;
    public final Comparable<?> fifthKey;

    public ComparableItem(Comparable<?> firstKey, Comparable<?> secondKey, Comparable<?> thirdKey, Comparable<?> fourthKey, Comparable<?> fifthKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
        this.fifthKey = fifthKey;
    }
}
