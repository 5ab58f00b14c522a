package app.compat;

/** What a Crashlytics settings request is sent with. */
public final class SettingsRequest {
    public String googleAppId;
    public String deviceModel;
    public String osBuildVersion;
    public String osDisplayVersion;
    public String buildVersion;
    public String displayVersion;
    public String instanceId;
    public int source;
    public Object installIdProvider;
}
