package app.compat;

import android.location.Address;

/** A found location: its coordinates and, when known, its address. */
public final class LocationResult {
    public final Address address;
    public final Coordinates coordinates;

    public LocationResult(Address address, Coordinates coordinates) {
        this.address = address;
        this.coordinates = coordinates;
    }
}
