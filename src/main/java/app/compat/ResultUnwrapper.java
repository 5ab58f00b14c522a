package app.compat;

import android.location.Address;

import kotlin.ResultKt;

/** Result and address helpers. */
public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    /** Throws the failure a coroutine resumed with (Kotlin's throwOnFailure). */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The name shown for an address: its locality, else its first address line. */
    public static String formatAddress(Address address) {
        return address.getLocality() != null ? address.getLocality() : address.getAddressLine(0);
    }
}
