/*
 * Parcelable creator for BackStackState: createFromParcel passes the whole parcel to the
 * BackStackState constructor, and newArray makes a typed array whose slots start null.
 */
package app.compat;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator by kind; kind 4 reads a BackStackState. */
public final class BackStackStateCreator implements Parcelable.Creator<BackStackState> {
    public final int kind;

    public BackStackStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BackStackState createFromParcel(Parcel parcel) {
        return new BackStackState(parcel);
    }

    @Override
    public BackStackState[] newArray(int size) {
        return new BackStackState[size];
    }
}
