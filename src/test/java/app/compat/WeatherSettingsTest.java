/*
 * Robolectric tests for the weather preferences and the weather settings screen. They run against
 * a local WeatherServiceStub whose base URL is written into shared preferences before each test.
 * WeatherPrefs is rebuilt over the default SharedPreferences, so keys under the KEY prefix drive
 * enabled state, location and units, and tests check them by reading those keys directly. The
 * screen tests start WeatherSettingsActivity, wait for the stub's forecast to reach the views, and
 * click through the units dialog. After each test the stub is stopped and the default locale reset
 * to US, since several tests change it.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Address;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.WeatherSettingsActivity;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import weatherservice.WeatherServiceStub;

@RunWith(RobolectricTestRunner.class)
public class WeatherSettingsTest {
    /**
     * Prefix shared by the weather preference keys these tests read or write; a full key is this
     * prefix plus the setting name.
     */
    private static final String KEY = "dralalio.launcher.key.";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private WeatherServiceStub server;

    @Before
    public void pointAtStub() throws Exception {
        server = new WeatherServiceStub();
        // commit rather than apply, so the URL is stored before any WeatherPrefs or activity reads
        // it.
        prefs.edit().putString(WeatherProviderImpl.KEY_URL, server.baseUrl()).commit();
    }

    @After
    public void stop() {
        server.stop();
        // Locale.setDefault is JVM-wide, so a locale switched to GERMANY or JAPAN would otherwise
        // carry into later tests.
        Locale.setDefault(Locale.US);
    }

    /**
     * A new WeatherPrefs on each call over the same preferences, so the tests depend only on what
     * is stored.
     */
    private WeatherPrefs weather() {
        return new WeatherPrefs(app, prefs, new EventHubImpl(), new WeatherProviderImpl(app, prefs));
    }

    /**
     * Finds a view inside a given settings row; the same inner id occurs in more than one row, so
     * the row must be found first.
     */
    private static String text(View root, int rowId, int id) {
        return ((TextView) root.findViewById(rowId).findViewById(id)).getText().toString();
    }

    @Test
    public void savesReadsAndClearsTheLocation() {
        WeatherPrefs weather = weather();
        Address address = new Address(Locale.FRANCE);
        address.setLocality("Paris");
        // Saving with the dynamic flag true stores the locality name, the flag and a positive
        // timestamp, and reading the location back returns the given longitude of 13.4.
        weather.saveLocation(new FoundLocation(address, new Coordinates(52.5f, 13.4f)), true);
        assertEquals("Paris", prefs.getString(KEY + "WEATHER_LOCATION_NAME", null));
        assertTrue(prefs.getBoolean(KEY + "WEATHER_LOCATION_IS_DYNAMIC", false));
        assertTrue(prefs.getLong(KEY + "WEATHER_LOCATION_TIMESTAMP", 0) > 0);
        assertEquals(13.4f, weather.getLocation().longitude, 0f);
        weather.clearLocation();
        assertNull(weather.getLocation());
    }

    @Test
    public void enabledNeedsSwitchAndService() {
        WeatherPrefs weather = weather();
        assertFalse(weather.isWeatherEnabled());
        prefs.edit().putBoolean(KEY + "WEATHER_ENABLED", true).commit();
        assertTrue(weather.isWeatherEnabled());
        // An empty service URL turns weather off even with the switch on.
        prefs.edit().putString(WeatherProviderImpl.KEY_URL, "").commit();
        assertFalse(weather.isWeatherEnabled());
    }

    @Test
    public void unitsFollowLocaleUnlessStored() {
        WeatherPrefs weather = weather();
        // With no stored choice, units follow the default locale: US gives imperial and Germany
        // metric. A stored false then overrides the German locale.
        Locale.setDefault(Locale.US);
        assertFalse(weather.useMetricUnits());
        Locale.setDefault(Locale.GERMANY);
        assertTrue(weather.useMetricUnits());
        prefs.edit().putBoolean(KEY + "USE_METRIC_UNITS", false).commit();
        assertFalse(weather.useMetricUnits());
    }

    @Test
    public void languageChangeDropsWeatherLanguage() {
        // The settings activity is started before the locale change, which is then expected to
        // remove the stored weather language.
        Robolectric.buildActivity(WeatherSettingsActivity.class).setup();
        prefs.edit().putString(KEY + "WEATHER_LANGUAGE", "en").commit();
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(Locale.JAPAN);
        app.onConfigurationChanged(config);
        assertFalse(prefs.contains(KEY + "WEATHER_LANGUAGE"));
    }

    @Test
    public void unitsChoiceWritesOnlyAChange() {
        WeatherSettingsState settings = new WeatherSettingsState(app, prefs, weather(), new WeatherProviderImpl(app, prefs));
        WeatherPreferenceAdapter store = new WeatherPreferenceAdapter(true, settings, 0);
        // Choosing true leaves the units key absent while choosing false stores it. A list with
        // more than one value is rejected with IllegalArgumentException.
        store.invoke(null, List.of(true));
        assertFalse(prefs.contains(KEY + "USE_METRIC_UNITS"));
        store.invoke(null, List.of(false));
        assertFalse(prefs.getBoolean(KEY + "USE_METRIC_UNITS", true));
        assertThrows(IllegalArgumentException.class, () -> store.invoke(null, List.of(true, false)));
    }

    @Test
    public void screenShowsHeaderForecastAndRowsAndStoresUnits() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        prefs.edit().putString(KEY + "WEATHER_LOCATION_NAME", "Paris").putBoolean(KEY + "WEATHER_LOCATION_IS_DYNAMIC", true)
                .putFloat(KEY + "WEATHER_LOCATION_LAT", 50f).putFloat(KEY + "WEATHER_LOCATION_LONG", 2f).commit();
        WeatherSettingsActivity activity = Robolectric.buildActivity(WeatherSettingsActivity.class).setup().get();
        View root = activity.findViewById(R.id.weather_root);
        TextView condition = root.findViewById(0x7f0a06d0);
        // The forecast arrives asynchronously from the stub. This polls up to 50 times, 100 ms
        // apart, about five seconds in all. It idles the main looper each time so posted UI
        // updates run.
        for (int i = 0; i < 50 && condition.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Under the German locale units are metric, so the stub's temperature shows in °C, with
        // the coordinates at two decimals.
        assertEquals("Clear, 10°C at 50.00, 2.00", condition.getText().toString());
        assertEquals("Paris", ((TextView) root.findViewById(0x7f0a0495)).getText().toString());
        assertEquals("Weather forecast hint Weather location automatic Paris", text(root, 0x7f0a05be, 0x7f0a0487));
        assertEquals("Weather unit metric", text(root, 0x7f0a06e3, 0x7f0a0487));

        // Clicking the units row opens a choice dialog. The imperial entry is then found by its
        // text and clicked, which stores false and relabels the row.
        root.findViewById(0x7f0a06e3).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> imperial = new java.util.ArrayList<>();
        // findViewsWithText takes an ArrayList, hence the cast of the list declared above.
        dialog.findViewsWithText((java.util.ArrayList<View>) imperial, "Weather unit imperial", View.FIND_VIEWS_WITH_TEXT);
        imperial.get(0).performClick();
        assertFalse(prefs.getBoolean(KEY + "USE_METRIC_UNITS", true));
        assertEquals("Weather unit imperial", text(root, 0x7f0a06e3, 0x7f0a0487));
    }

    @Test
    public void binderWithoutUnitsHidesBothRows() {
        WeatherSettingsActivity activity = Robolectric.buildActivity(WeatherSettingsActivity.class).setup().get();
        View root = activity.findViewById(R.id.weather_root);
        // Binding the root with false as the first argument hides both the forecast-hint row and
        // the units row.
        new WeatherPreferenceAdapter(false, new WeatherSettingsState(activity, prefs, activity.weather, activity.provider), 1)
                .invoke(activity.screen, root);
        assertEquals(View.GONE, root.findViewById(0x7f0a05be).getVisibility());
        assertEquals(View.GONE, root.findViewById(0x7f0a06e3).getVisibility());
    }
}
