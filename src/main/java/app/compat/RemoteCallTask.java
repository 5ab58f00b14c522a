/*
 * Performs one binder transaction against the host's service and returns the reply Bundle,
 * packaged as a Callable so it can run on an executor. call() writes the request code, the
 * caller's package name, the method, the argument, a null string and the extras into a Parcel in a
 * fixed order, then sends it with transaction code 8.
 */
package app.compat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * A single Parcel round-trip against the remote service that returns the reply bundle.
 */
public final class RemoteCallTask implements Callable {

    public final ServiceHost host;
    public final int requestCode;
    public final String method;
    public final String arg;
    public final Bundle extras;

    /**
     * Only stores the inputs; nothing is sent until call() runs.
     */
    public RemoteCallTask(ServiceHost host, int requestCode, String method, String arg, RemoteCallback callback, Bundle extras) {
        this.host = host;
        this.requestCode = requestCode;
        this.method = method;
        this.arg = arg;
        this.extras = extras;

    }

    @Override
    public final Object call() throws RemoteException {
        ServiceHost host = this.host;
        int requestCode = this.requestCode;
        String method = this.method;
        String arg = this.arg;
        Bundle extras = this.extras;
        ServiceIdentity service = host.service;
        String callingPackage = host.context.getPackageName();
        // Throws ClassCastException if the host's service is not a ServiceProxy.
        ServiceProxy rawProxy = (ServiceProxy) service;
        Parcel data = rawProxy.obtainData();
        // The write order is the format the receiver reads; dropping or reordering any field,
        // including the null string, shifts every later read.
        data.writeInt(requestCode);
        data.writeString(callingPackage);
        data.writeString(method);
        data.writeString(arg);
        data.writeString(null);
        // non-null marker for the extras bundle
        data.writeInt(1);
        // extras must be non-null, since the non-null marker is always written before it.
        extras.writeToParcel(data, 0);

        Parcel reply = rawProxy.transact(data, 8);
        // readTypedObject reads an int marker first and returns null if it is zero, so the result
        // can be null.
        Bundle bundle = reply.readTypedObject(Bundle.CREATOR);
        // The Bundle is already unmarshalled, so it stays usable after the reply Parcel is
        // recycled.
        reply.recycle();

        return bundle;
    }
}
