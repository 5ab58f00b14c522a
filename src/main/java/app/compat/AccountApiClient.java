package app.compat;

/**
 * The account backend's HTTP client. Its base URL is a setting: the system property
 * "account.baseUrl"; runs and tests point it at the stand-in server on 127.0.0.1.
 */
public final class AccountApiClient {
    public final String baseUrl;

    public AccountApiClient(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** The client on the configured base URL. */
    public static AccountApiClient fromSettings() {
        return new AccountApiClient(System.getProperty("account.baseUrl", "http://127.0.0.1:8787/"));
    }
}
