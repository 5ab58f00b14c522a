package app.compat;

/** Stands in for datatransport's NetworkConnectionInfo: network type and mobile subtype (TelephonyManager.NETWORK_TYPE_*). */
public final class NetworkInfoValue {
    public final NetworkType networkType;
    public final int mobileSubtype;

    public NetworkInfoValue(NetworkType networkType, int mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
