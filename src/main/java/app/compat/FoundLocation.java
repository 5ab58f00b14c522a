package app.compat;

import android.location.Address;

/** A found location: its coordinates and, when known, its address. */
public final class FoundLocation {
    public final Address address;
    public final Coordinates coordinates;

    public FoundLocation(Address address, Coordinates coordinates) {
        this.address = address;
        this.coordinates = coordinates;
    }
}
