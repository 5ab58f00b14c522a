package app.compat;

/** A font provider's answer: status (0 ok, 1 wrong certificates) and its fonts. */
public final class ProviderResult {
    public final int statusCode;
    public final ProviderEntry[] entries;

    public ProviderResult(int statusCode, ProviderEntry[] entries) {
        this.statusCode = statusCode;
        this.entries = entries;
    }
}
