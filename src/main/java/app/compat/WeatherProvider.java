package app.compat;

/** The weather service client. */
public interface WeatherProvider {
}
