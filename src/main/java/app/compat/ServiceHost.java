package app.compat;

import android.content.Context;

/** The connection that RemoteCallTask calls through: the app context and the bound service. */
public class ServiceHost {
    public final Context context;
    public ServiceIdentity service;

    public ServiceHost(Context context, ServiceIdentity service) {
        this.context = context;
        this.service = service;
    }
}
