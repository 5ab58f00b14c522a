/*
 * Holds one geographic position as two float values, fixed at construction.
 */
package app.compat;

/** A latitude and longitude. */
public final class Coordinates {
    public final float latitude;
    public final float longitude;

    public Coordinates(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
