package app.compat;

/** The measurement service: its flags and the measured app. */
public final class MeasurementService {
    public final MeasurementConfig config = new MeasurementConfig();
    private final AppInfo appInfo;

    public MeasurementService(String appId) {
        this.appInfo = new AppInfo(appId);
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }
}
