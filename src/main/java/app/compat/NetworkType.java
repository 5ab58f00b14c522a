package app.compat;

import android.net.ConnectivityManager;

/** Stands in for datatransport's NetworkConnectionInfo.NetworkType: the connection kind and its platform value. */
public enum NetworkType {
    MOBILE(ConnectivityManager.TYPE_MOBILE),
    WIFI(ConnectivityManager.TYPE_WIFI),
    ETHERNET(ConnectivityManager.TYPE_ETHERNET),
    NONE(-1);

    public final int value;

    NetworkType(int value) {
        this.value = value;
    }
}
