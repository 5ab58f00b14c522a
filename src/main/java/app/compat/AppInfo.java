/*
 * Wraps one app id, fixed at construction and read through getAppId.
 */
package app.compat;

/** The measured app's identity. */
public final class AppInfo {
    private final String appId;

    public AppInfo(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
