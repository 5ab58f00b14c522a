/*
 * Client side of a Binder interface. Each method packs a callback binder, a string and numeric
 * arguments into a parcel from obtainData. It sends that parcel through the inherited transact
 * with a fixed transaction code. It then turns the strong binder in the reply into an interface
 * through WrapperBinder.asInterface. The write order in each method must match what the remote
 * side reads for that code.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class LauncherServiceProxy extends RemoteProxyBase {
    public LauncherServiceProxy(IBinder binder, String interfaceToken, int originalPid) {
        super(binder, interfaceToken, originalPid);
    }

    /**
     * Sent as transaction code 4. The reply parcel is recycled only after the binder has been read
     * from it, and it must not be touched afterwards.
     */
    public final IInterface fetchByName(WrapperBinder callback, String propertyName, int opcode) throws RemoteException {
        Parcel payload = obtainData();
        payload.writeStrongInterface(callback);
        payload.writeString(propertyName);
        payload.writeInt(opcode);

        Parcel result = transact(payload, 4);
        IInterface resolved = WrapperBinder.asInterface(result.readStrongBinder());
        result.recycle();
        return resolved;
    }

    /**
     * Same layout as fetchByName (callback, string, int) but sent as code 2, so the remote side
     * tells the two calls apart only by the code.
     */
    public final IInterface lookupCity(WrapperBinder callback, String query, int maxResults) throws RemoteException {
        Parcel payload = obtainData();
        payload.writeStrongInterface(callback);
        payload.writeString(query);
        payload.writeInt(maxResults);

        Parcel result = transact(payload, 2);
        IInterface resolved = WrapperBinder.asInterface(result.readStrongBinder());
        result.recycle();
        return resolved;
    }

    /**
     * Sent as code 7. The boolean travels as an int, 1 for true and 0 for false, and the timeout
     * follows as a long.
     */
    public final IInterface queryLocation(WrapperBinder callback, String input, boolean deep, long timeout) throws RemoteException {
        Parcel payload = obtainData();
        payload.writeStrongInterface(callback);
        payload.writeString(input);
        payload.writeInt(deep ? 1 : 0);
        payload.writeLong(timeout);

        Parcel result = transact(payload, 7);
        IInterface resolved = WrapperBinder.asInterface(result.readStrongBinder());
        result.recycle();
        return resolved;
    }

    /**
     * Sent as code 8. The second callback binder is written after the int, so the remote side must
     * read the two binders in that order.
     */
    public final IInterface bindWithCallback(WrapperBinder weatherCallback, String propertyName, int opcode, WrapperBinder completionCallback) throws RemoteException {
        Parcel payload = obtainData();
        payload.writeStrongInterface(weatherCallback);
        payload.writeString(propertyName);
        payload.writeInt(opcode);
        payload.writeStrongInterface(completionCallback);

        Parcel result = transact(payload, 8);
        IInterface resolved = WrapperBinder.asInterface(result.readStrongBinder());
        result.recycle();
        return resolved;
    }
}
