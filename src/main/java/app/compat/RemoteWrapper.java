package app.compat;

import android.os.IInterface;

/** A remote object handed back by the loader service: the binder to reach it by. */
public interface RemoteWrapper extends IInterface {
}
