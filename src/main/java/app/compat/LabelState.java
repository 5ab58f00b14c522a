package app.compat;

/** A label a card or progress shows. */
public class LabelState {
    public final CharSequence label;

    public LabelState(CharSequence label) {
        this.label = label;
    }
}
