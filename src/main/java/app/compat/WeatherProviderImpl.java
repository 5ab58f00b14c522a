package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

/**
 * The weather service client: its base URL is the setting WEATHER_SERVICE_URL (default the
 * weather_service_url resource); the service is available while a base URL is set.
 */
public class WeatherProviderImpl implements WeatherProvider {
    public static final String KEY_URL = "dralalio.launcher.key.WEATHER_SERVICE_URL";
    public final SharedPreferences prefs;
    public final String defaultUrl;

    public WeatherProviderImpl(Context context, SharedPreferences prefs) {
        this.prefs = prefs;
        this.defaultUrl = context.getString(R.string.weather_service_url);
    }

    public String baseUrl() {
        return prefs.getString(KEY_URL, defaultUrl);
    }

    public WeatherProviderState getState() {
        String url = baseUrl();
        return new WeatherProviderState(url != null && !url.isEmpty());
    }
}
