/*
 * A mutable single-slot box; value is typed as Object, so any boxed number, or anything else,
 * fits.
 */
package app.compat;

/** Holds a number. */
public class NumberHolder {
    public Object value;

    public NumberHolder(Object value) {
        this.value = value;
    }
}
