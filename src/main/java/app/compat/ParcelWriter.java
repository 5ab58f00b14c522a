package app.compat;

import android.os.IInterface;
import android.os.Parcel;

/** Play services' parcel codec: writes an interface as its binder (null as null). */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
