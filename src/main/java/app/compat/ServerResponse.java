package app.compat;

/** A backend reply: status code and body text. */
public final class ServerResponse {
    public final int code;
    public final String body;

    public ServerResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
