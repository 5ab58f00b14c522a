package app.compat;

/** String concatenation of a text and a number. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(String text, int value) {
        return text + value;
    }
}
