/*
 * Abstract subclass that only passes its int value up to IntValueBase.
 */
package app.compat;

public abstract class IndexedBase extends IntValueBase {
    public IndexedBase(int value) {
        super(value);
    }

}
