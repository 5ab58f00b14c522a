package app.compat;

/** An endpoint of the account backend: its path under the backend's base URL. */
public final class ApiEndpoint {
    public final String path;

    public ApiEndpoint(String path) {
        this.path = path;
    }
}
