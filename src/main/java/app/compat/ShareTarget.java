/*
 * Holds a piece of text to share, exactly as given.
 */
package app.compat;

/** Text to share. */
public class ShareTarget {
    public final CharSequence text;

    public ShareTarget(CharSequence text) {
        this.text = text;
    }
}
