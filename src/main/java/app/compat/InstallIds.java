package app.compat;

/** The installation ids of the app. */
public final class InstallIds {
    public final String crashlyticsInstallId;

    public InstallIds(String crashlyticsInstallId) {
        this.crashlyticsInstallId = crashlyticsInstallId;
    }
}
