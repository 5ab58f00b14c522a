package app.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for Play services' BaseProxy: a Binder client that opens each call's data with the
 * interface token and returns the reply after reading the remote exception.
 */
public class RemoteProxyBase implements IInterface {
    public final IBinder binder;
    public final String interfaceToken;
    public final int originalPid;

    public RemoteProxyBase(IBinder binder, String interfaceToken, int originalPid) {
        this.binder = binder;
        this.interfaceToken = interfaceToken;
        this.originalPid = originalPid;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(interfaceToken);
        return data;
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
