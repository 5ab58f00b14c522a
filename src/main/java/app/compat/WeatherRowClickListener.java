/*
 * Handles taps on weather settings rows. Only the units row (tag 1) reacts: it shows a
 * metric/imperial choice dialog, preselects the stored setting, and passes each row's value to a
 * WeatherPreferenceAdapter.
 */
package app.compat;

import android.view.View;

import dralalio.launcher.R;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/** Click on a weather settings row: tag 0 the location row, tag 1 the units row (opens the units choice). */
public final class WeatherRowClickListener implements View.OnClickListener {
    public final WeatherSettingsState settings;
    public final int tag;

    public WeatherRowClickListener(WeatherSettingsState settings, int tag) {
        this.settings = settings;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // Every other tag, including the location row's 0, does nothing.
        if (tag != 1) {
            return;
        }
        boolean metric = ((WeatherPrefs) settings.weatherSource).useMetricUnits();
        WeatherPreferenceAdapter store = new WeatherPreferenceAdapter(metric, settings, 0);
        DialogHost host = new DialogHost(view.getContext());
        DialogBuilder spec = new DialogBuilder(host, view.getContext());
        spec.setTitle(view.getContext().getText(R.string.pref_weather_units));
        spec.selection = metric;
        // The rows are metric (true) first, then imperial (false); for example, tapping imperial
        // calls store.invoke(host, [false]).
        for (boolean choice : new boolean[] {true, false}) {
            Function0<Object> action = () -> store.invoke(host, Collections.singletonList(choice));
            spec.rows.add(new DialogRow(choice, view.getContext().getText(choice
                    ? R.string.weather_unit_metric : R.string.weather_unit_imperial), null, null, action, true, false));
        }
        host.show(spec);
    }
}
