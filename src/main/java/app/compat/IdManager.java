/*
 * Builds one InstallIds from the Crashlytics install id at construction and returns that same
 * instance on every call.
 */
package app.compat;

/** Hands out the app's installation ids. */
public final class IdManager {
    private final InstallIds installIds;

    public IdManager(String crashlyticsInstallId) {
        this.installIds = new InstallIds(crashlyticsInstallId);
    }

    public InstallIds getInstallIds() {
        return installIds;
    }
}
