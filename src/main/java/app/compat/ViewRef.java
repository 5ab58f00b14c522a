package app.compat;

/** A reference to a view's entry, which knows the entry's title. */
public class ViewRef {
    private final CharSequence title;

    public ViewRef(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
