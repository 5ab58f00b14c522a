/*
 * Encoder that writes a network info value as two named fields, networkType and mobileSubtype,
 * through the given encoder context; INSTANCE is a shared instance.
 */
package app.compat;

import java.io.IOException;

public final class NetworkTypeAdapter implements ValueEncoder {

    public static final FieldKey NETWORK_TYPE = FieldKey.of("networkType");
    public static final NetworkTypeAdapter INSTANCE = new NetworkTypeAdapter();
    public static final FieldKey MOBILE_SUBTYPE = FieldKey.of("mobileSubtype");

    @Override
    public final void write(Object value, Object writer) throws IOException {
        // Both arguments are cast without checks, so a value or writer of any other type fails
        // with ClassCastException.
        EncoderContext w = (EncoderContext) writer;
        NetworkInfoValue networkInfo = (NetworkInfoValue) value;
        NetworkType networkType = networkInfo.networkType;
        w.add(NETWORK_TYPE, networkType);

        w.add(MOBILE_SUBTYPE, networkInfo.mobileSubtype);
    }
}
