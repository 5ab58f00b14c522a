package app.compat;

import java.util.Locale;

/** The name shown for coordinates without a stored place name: their numbers. */
public class LocationNameResolver {
    public final Coordinates location;
    public final Locale locale;

    public LocationNameResolver(Coordinates location, Locale locale) {
        this.location = location;
        this.locale = locale;
    }

    public String resolve() {
        return String.format(locale != null ? locale : Locale.getDefault(), "%.2f, %.2f",
                location.latitude, location.longitude);
    }
}
