package dralalio.launcher.weather;

/** No weather data could be had for the location. */
public class NoWeatherDataException extends Exception {
    public NoWeatherDataException(String message) {
        super(message);
    }
}
