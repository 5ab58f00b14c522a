package app.compat;

import android.content.Context;

/** Where the app runs: its context, the current profile and the device-info source. */
public final class AppEnvironment {
    public final Context context;
    public final UserProfile currentProfile;
    public final Object metadataProvider;

    public AppEnvironment(Context context, UserProfile currentProfile, DeviceInfoProvider metadataProvider) {
        this.context = context;
        this.currentProfile = currentProfile;
        this.metadataProvider = metadataProvider;
    }
}
