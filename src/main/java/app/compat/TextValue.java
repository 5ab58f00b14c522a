/*
 * Wraps a string as a value that compares and hashes by its text.
 */
package app.compat;

/** A text value of the script values IndexIterator walks. */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    /**
     * equals and hashCode both use only text, so equal values behave as the same key in hash maps
     * and sets.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TextValue && ((TextValue) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
