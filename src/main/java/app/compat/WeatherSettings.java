package app.compat;

/** The weather settings: saved location and units. */
public interface WeatherSettings {
}
