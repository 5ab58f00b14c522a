package app.compat;

import android.os.IBinder;

/** Stands in for the Play billing service's Binder proxy: calls go through RemoteProxyBase. */
public class ServiceProxy extends RemoteProxyBase implements ServiceIdentity {
    public ServiceProxy(IBinder binder, String interfaceToken) {
        super(binder, interfaceToken, 0);
    }
}
