package dralalio.launcher.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.EventHub;
import app.compat.ScopedScreen;
import app.compat.WeatherPreferenceAdapter;
import app.compat.WeatherPrefs;
import app.compat.WeatherProviderImpl;
import app.compat.WeatherSettingsState;

import dralalio.launcher.R;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.context.GlobalContext;

/**
 * The weather settings screen: the header with location, date and forecast, and the location and
 * units rows, bound again when a weather setting changes.
 */
public class WeatherSettingsActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SharedPreferences prefs;
    public WeatherProviderImpl provider;
    public WeatherPrefs weather;
    public ScopedScreen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_settings);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        provider = new WeatherProviderImpl(this, prefs);
        EventHub hub = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(EventHub.class), null, null);
        weather = new WeatherPrefs(getApplicationContext(), prefs, hub, provider);
        screen = new ScopedScreen(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        bind();
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    private void bind() {
        new WeatherPreferenceAdapter(true, new WeatherSettingsState(this, prefs, weather, provider), 1)
                .invoke(screen, findViewById(R.id.weather_root));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && key.startsWith("dralalio.launcher.key.WEATHER_") || "dralalio.launcher.key.USE_METRIC_UNITS".equals(key)) {
            bind();
        }
    }

    @Override
    protected void onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        CoroutineScopeKt.cancel(screen.scope, null);
        super.onDestroy();
    }
}
