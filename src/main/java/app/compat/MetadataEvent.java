/*
 * Immutable holder of one stream event message: its scheme, value, duration in milliseconds, id
 * and raw bytes.
 */
package app.compat;

/** An event message of a media stream. */
public final class MetadataEvent {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    /**
     * The array is stored as passed, not copied, so whoever still holds it shares its contents.
     */
    public final byte[] messageData;

    public MetadataEvent(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }
}
