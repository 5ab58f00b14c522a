package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

/** Play services' parcel codec: reads a parcelable written after a non-null marker (0: null). */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
