package app.compat;

/**
 * A stored installation: its id (FID), registration status (1 attempt migration, 2 not generated,
 * 3 unregistered, 4 registered, 5 register error), auth token and when that token expires.
 */
public final class InstallationEntry {
    public final String fid;
    public final int registrationStatus;
    public final String authToken;
    public final long tokenExpiresAt;

    public InstallationEntry(String fid, int registrationStatus, String authToken, long tokenExpiresAt) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.tokenExpiresAt = tokenExpiresAt;
    }
}
