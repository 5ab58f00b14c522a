package app.compat;

/** One row of a list dialog: a message (no key, no action) or a keyed item with summary, icon and action. */
public final class DialogRow {
    public final Object key;
    public final CharSequence text;
    public final CharSequence summary;
    public final Object icon;
    public final Object action;
    public final boolean isItem;
    public final boolean linksClickable;

    public DialogRow(Object key, CharSequence text, CharSequence summary, Object icon, Object action, boolean isItem, boolean linksClickable) {
        this.key = key;
        this.text = text;
        this.summary = summary;
        this.icon = icon;
        this.action = action;
        this.isItem = isItem;
        this.linksClickable = linksClickable;
    }
}
