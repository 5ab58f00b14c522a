package app.compat;

import android.location.Address;

/** Address helpers. */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    /** The name shown for an address: its locality, else its first address line. */
    public static String formatAddress(Address address) {
        return address.getLocality() != null ? address.getLocality() : address.getAddressLine(0);
    }
}
