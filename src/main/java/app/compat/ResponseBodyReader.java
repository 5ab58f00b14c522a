package app.compat;

/** Reads the text of a backend reply. */
public final class ResponseBodyReader {
    public final int kind;

    public ResponseBodyReader(int kind) {
        this.kind = kind;
    }

    public static String readBody(ServerResponse response) {
        return response.body == null ? "" : response.body;
    }
}
