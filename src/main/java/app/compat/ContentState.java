package app.compat;

/** Text a card shows. */
public class ContentState {
    public final CharSequence text;

    public ContentState(CharSequence text) {
        this.text = text;
    }
}
