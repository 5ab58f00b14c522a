package app.compat;

/** The completer of a pending future, named by its tag. */
public final class CompleterTag {
    public final Object name;

    public CompleterTag(Object name) {
        this.name = name;
    }
}
