package app.compat;

import java.util.Map;

/** A built backend request: a POST of a JSON body to url. */
public final class RequestHandle {
    public final String url;
    public final String body;
    public final Map<String, String> headers;

    public RequestHandle(String url, String body, Map<String, String> headers) {
        this.url = url;
        this.body = body;
        this.headers = headers;
    }
}
