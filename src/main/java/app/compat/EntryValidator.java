package app.compat;

/** Says whether an entry's auth token is due for a refresh: missing, or expiring within the hour. */
public final class EntryValidator {
    public static final long MARGIN_MILLIS = 3_600_000L;

    public boolean isValid(InstallationEntry entry) {
        return entry.authToken == null || entry.tokenExpiresAt < System.currentTimeMillis() + MARGIN_MILLIS;
    }
}
