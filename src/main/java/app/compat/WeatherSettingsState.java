/*
 * Gathers what the weather settings screen needs: the preferences, the weather settings and the
 * service client. The header state is built once in the constructor from the saved location name
 * and the current time. forecastEntries builds request URLs from the saved location, the units and
 * the base URL.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The weather settings screen's state: the stored weather settings and what the header shows. */
public class WeatherSettingsState {
    public final Context context;
    public final SharedPreferences preferences;
    public final WeatherSettings weatherSource;
    public final WeatherProviderImpl provider;
    public final Object weatherState;
    public final Object themeState;

    public WeatherSettingsState(Context context, SharedPreferences preferences, WeatherPrefs weatherSource, WeatherProviderImpl provider) {
        this.context = context;
        this.preferences = preferences;
        this.weatherSource = weatherSource;
        this.provider = provider;
        // Without a saved name the header shows the pref_weather_location text; a name saved later
        // only shows in a new instance.
        String name = preferences.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
        this.weatherState = new WeatherState(name != null ? name : context.getText(R.string.pref_weather_location),
                "EEEE, d MMMM", Calendar.getInstance());
        this.themeState = new ThemeState(new FontSet(new FontSpec(Typeface.DEFAULT_BOLD)));
    }

    /** The weather service requests for the saved location; none without one. */
    public ArrayList<String> forecastEntries() {
        ArrayList<String> urls = new ArrayList<>();
        // This cast holds because the constructor accepts only a WeatherPrefs.
        WeatherPrefs prefs = (WeatherPrefs) weatherSource;
        Coordinates location = prefs.getLocation();
        // The list stays empty without a location or a base URL. Example: lat 52.5, lon 13.4 and
        // metric units give "<base>/forecast?lat=52.5&lon=13.4&units=metric".
        if (location != null && provider.getState().available) {
            urls.add(String.format(Locale.ROOT, "%s/forecast?lat=%s&lon=%s&units=%s", provider.baseUrl(),
                    location.latitude, location.longitude, prefs.useMetricUnits() ? "metric" : "imperial"));
        }
        return urls;
    }
}
