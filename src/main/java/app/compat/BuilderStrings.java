package app.compat;

/** Tail of the data-class toString: appends the last value and the closing character. */
public final class BuilderStrings {

    private BuilderStrings() {
    }

    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
