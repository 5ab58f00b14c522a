package app.compat;

import java.util.HashMap;
import java.util.Map;

/** An HTTP GET request and its headers. */
public final class HttpRequest {
    public final String url;
    public final Map<String, String> headers = new HashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }
}
