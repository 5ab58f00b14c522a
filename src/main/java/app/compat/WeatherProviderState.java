package app.compat;

/** Whether the weather service can be asked. */
public final class WeatherProviderState {
    public final boolean available;

    public WeatherProviderState(boolean available) {
        this.available = available;
    }
}
