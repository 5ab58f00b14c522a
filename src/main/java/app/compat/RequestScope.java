package app.compat;

/**
 * The account backend's HTTP client. Its base URL is a setting: the system property
 * "account.baseUrl"; runs and tests point it at the stand-in server on 127.0.0.1.
 */
public final class RequestScope {
    public final String baseUrl;

    public RequestScope(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** The client on the configured base URL. */
    public static RequestScope fromSettings() {
        return new RequestScope(System.getProperty("account.baseUrl", "http://127.0.0.1:8787/"));
    }
}
