package app.compat;

/** StringBuilder helpers. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
