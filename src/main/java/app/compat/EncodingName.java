package app.compat;

/** The encoding a transport's payloads are in. */
public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }
}
