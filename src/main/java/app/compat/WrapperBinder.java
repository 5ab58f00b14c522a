package app.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local callback object passed to the loader service, and the binder-to-interface lookup. */
public class WrapperBinder extends Binder implements IInterface {
    public static final String DESCRIPTOR = "app.compat.WrapperBinder";

    public WrapperBinder() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local object when the binder is in this process, else a wrapper of the remote binder. */
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null) {
            return local;
        }
        return () -> binder;
    }
}
