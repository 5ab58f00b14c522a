/*
 * Reads and writes the weather widget's settings in SharedPreferences under fixed keys. The
 * constructor registers the object with the event hub so that language changes reach
 * onLanguageChanged. A location is stored as a name, latitude and longitude floats, a timestamp
 * and a dynamic flag. A value of -1 in either coordinate marks the location as unset.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

public final class WeatherPrefs implements WeatherSettings, LanguageChangeListener {
    public final Context context;
    public final SharedPreferences prefs;
    public final WeatherProvider weatherSource;

    /**
     * The hub must be an EventHubImpl, because it is cast to reach its listener registry.
     */
    public WeatherPrefs(Context context, SharedPreferences sharedPreferences, EventHub eventHub, WeatherProvider weatherProvider) {
        this.context = context;
        this.prefs = sharedPreferences;
        this.weatherSource = weatherProvider;
        ((EventHubImpl)eventHub).listeners.register(this);
    }

    /**
     * This drops the stored weather language so it will be resolved again. It returns at once
     * without suspending, and the continuation is never used.
     */
    @Override
    public Object onLanguageChanged(Continuation<Object> callback) {
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("dralalio.launcher.key.WEATHER_LANGUAGE");
        editor.apply();
        return Unit.INSTANCE;
    }

    public final Coordinates getLocation() {
        SharedPreferences sharedPreferences = this.prefs;
        float f = sharedPreferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        float f1 = sharedPreferences.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        // After clearLocation, both coordinates read back as -1, so this returns null.
        return f == -1.0f || f1 == -1.0f ? null : new Coordinates(f, f1);
    }

    /**
     * Both conditions must hold: the user preference, which defaults to false, and the provider
     * reporting itself available. The provider must be a WeatherProviderImpl for the cast to
     * succeed.
     */
    public final boolean isWeatherEnabled() {
        return this.prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((WeatherProviderImpl)this.weatherSource).getState().available;
    }

    /**
     * The default is imperial units for the US, LR and MM country codes and metric for every other
     * country. For example, a locale with country DE defaults to true. A stored preference always
     * overrides the default.
     */
    public final boolean useMetricUnits() {
        boolean z = true;
        if(ArraysKt.contains(new String[]{"US", "LR", "MM"}, Locale.getDefault().getCountry())) {
            z = false;
        }
        return this.prefs.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", z);
    }

    /**
     * This writes the -1 markers instead of removing the keys, so getLocation returns null. The
     * timestamp is still updated to record when the clear happened.
     */
    public final void clearLocation() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
        editor.apply();
    }

    /**
     * The stored name is null when the result has no address. The coordinates are always copied
     * from locationResult.
     */
    public final void saveLocation(FoundLocation locationResult, boolean isDynamic) {
        String name;
        Address address = locationResult.address;
        if(address != null) {
            name = AddressFormatter.formatAddress(address);
        }
        else {
            name = null;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", name);
        Coordinates coordinates = locationResult.coordinates;
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", coordinates.latitude);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", coordinates.longitude);
        editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", isDynamic);
        // apply writes the edits to disk asynchronously, while in-memory reads see the new values
        // at once.
        editor.apply();
    }
}
