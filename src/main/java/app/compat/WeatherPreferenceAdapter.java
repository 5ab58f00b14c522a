/*
 * Two-argument Kotlin function whose behavior is chosen by mode. Mode 0 handles a unit choice: it
 * expects a one-element collection holding a Boolean. It writes that Boolean to the metric-units
 * preference only when it differs from the value captured at construction. Any other mode binds
 * the weather settings screen. It fills the location, date and forecast views and starts an
 * asynchronous forecast load in the screen's scope. When metricUnits is true it also sets up
 * clickable location and units rows backed by settings.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import np.NPFog;

public final class WeatherPreferenceAdapter extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int mode;
    

    public final WeatherSettingsState settings;
    public final boolean metricUnits;

    public WeatherPreferenceAdapter(boolean useMetricUnits, WeatherSettingsState settings, int mode) {
        // The Lambda base is given arity 2, matching the two parameters of invoke.
        super(2);
        this.mode = mode;
        metricUnits = useMetricUnits;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Collection selection = (Collection) obj2;
                // Any size other than one, an empty selection for example, throws
                // IllegalArgumentException.
                if (selection.size() != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The element is unboxed to boolean, so a null element throws
                // NullPointerException.
                boolean useMetric = (Boolean) CollectionsKt.first((Iterable) selection);
                // The preference is written only on a change. With metricUnits true, a selection
                // of [true] writes nothing and [false] stores false.
                if (metricUnits != useMetric) {
                    DialogFactory.putBoolean(settings.preferences, "dralalio.launcher.key.USE_METRIC_UNITS", useMetric);
                }
                return Unit.INSTANCE;
            }
            default:
                WeatherSettingsState context2 = settings;
                // In this branch obj must be the screen, which supplies the coroutine scope, and
                // obj2 the root view that every lookup starts from.
                ScopedScreen forEach = (ScopedScreen) obj;
                View v = (View) obj2;
                // The id is kept in a variable because it is used again below, to look up the
                // primary row inside the view found here.
                int id = NPFog.d(2131363262);
                View view = v.findViewById(id);
                View secondaryUnitContainer = v.findViewById(NPFog.d(2131363555));
                ViewGroup group2 = (ViewGroup) v.findViewById(NPFog.d(2131362911));
                ImageView imageView = (ImageView) group2.findViewById(NPFog.d(2131363538));
                TextView currentConditionTextView = (TextView) group2.findViewById(NPFog.d(2131363536));
                TextView currentLocationTextView = (TextView) v.findViewById(NPFog.d(2131362965));
                // The location text comes from the weather state and its typeface from the theme's
                // title font.
                currentLocationTextView.setText(((WeatherState) context2.weatherState).locationLabel);
                FontSet thoroughfare = ((ThemeState) context2.themeState).fonts;
                Typeface titleTypeface = thoroughfare.title.typeface;
                currentLocationTextView.setTypeface(titleTypeface);

                TextView dateTextView = (TextView) v.findViewById(NPFog.d(2131363060));
                WeatherState state = (WeatherState) context2.weatherState;
                // Applies the date pattern stored in the weather state to that state's calendar.
                CharSequence formattedDate = DateFormat.format(state.dateFormat, state.calendar);
                dateTextView.setText(formattedDate);

                IntRange.Companion companion = IntRange.Companion;

                Context context = group2.getContext();
                // Wrapping the group's context applies the WeatherOnBackground style to whatever
                // the forecast task builds with it.
                ContextThemeWrapper context2Themed = new ContextThemeWrapper(context, R.style.WeatherOnBackground);
                ArrayList urls = context2.forecastEntries();

                // The icon and condition text are hidden while keeping their layout space. They
                // stay hidden until the launched ForecastLoadTask, given the forecast entries, the
                // group, both views and the themed context, fills them.
                imageView.setVisibility(View.INVISIBLE);
                currentConditionTextView.setVisibility(View.INVISIBLE);
                UiUtils.launch(forEach.scope,
                        new ForecastLoadTask
                                (urls, group2, imageView, currentConditionTextView, context2Themed, null));

                // When metricUnits is false, both rows are set to GONE and binding stops here, so
                // neither row gets a click listener.
                if (!metricUnits) {
                    view.setVisibility(View.GONE);
                    secondaryUnitContainer.setVisibility(View.GONE);

                    return Unit.INSTANCE;
                }

                // findViewById checks the view itself first, so this returns view when view
                // carries the id.
                View primaryUnitContainer = view.findViewById(id);
                ImageView primaryUnitIconView = (ImageView) primaryUnitContainer.findViewById(NPFog.d(2131363169));
                TextView primaryUnitTitleTextView = (TextView) primaryUnitContainer.findViewById(NPFog.d(2131363197));
                TextView primaryUnitLabelTextView = (TextView) primaryUnitContainer.findViewById(NPFog.d(2131362951));
                primaryUnitIconView.setImageDrawable(DrawableLoader.load(primaryUnitContainer.getContext(), R.drawable.ic_ip_act_location));
                primaryUnitTitleTextView.setText(primaryUnitContainer.getContext().getText(R.string.pref_weather_location));


                SharedPreferences preferences = context2.preferences;
                // The name comes from the stored preference first. If that is absent, it is
                // resolved from the last known coordinates, and it stays null when there are none.
                String weatherLocationName = preferences.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);

                WeatherSettings weatherSource = context2.weatherSource;
                WeatherPrefs weatherLocationManager = (WeatherPrefs) weatherSource;
                if (weatherLocationName == null) {
                    Coordinates lastLocation = weatherLocationManager.getLocation();
                    if (lastLocation != null) {
                        weatherLocationName = new LocationNameResolver(lastLocation, null).resolve();
                    }
                }

                // Without a stored or resolved name the fallback label is shown as is.
                String string;
                // When a name exists and the dynamic-location flag is set (default false), the
                // hint template combines the automatic-location text with the name. Otherwise the
                // name is shown as stored.
                if (weatherLocationName == null) {
                    string = context2.context.getString(NPFog.d(R.string.__sesame_lib__integrationDialogConfirmBtn));
                } else if (preferences.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false)) {
                    string = context2.context.getString(NPFog.d(R.string.weather_forecast_hint), context2.context.getText(R.string.weather_location_automatic), weatherLocationName);
                } else {
                    string = weatherLocationName;
                }

                primaryUnitLabelTextView.setText(string);
                // The listener gets the settings state and index 0 for the location row; the units
                // row below uses index 1.
                primaryUnitContainer.setOnClickListener(new WeatherRowClickListener(context2, 0));

                // As with the primary row, this lookup returns secondaryUnitContainer itself if
                // that view carries the id.
                View view2 = secondaryUnitContainer.findViewById(NPFog.d(2131363555));
                ImageView unitIconView = (ImageView) view2.findViewById(NPFog.d(2131363169));
                TextView unitTitleTextView = (TextView) view2.findViewById(NPFog.d(2131363197));
                TextView unitLabelTextView = (TextView) view2.findViewById(NPFog.d(2131362951));
                unitIconView.setImageDrawable(DrawableLoader.load(view2.getContext(), R.drawable.ic_ip_act_ruler));
                unitTitleTextView.setText(view2.getContext().getText(R.string.pref_weather_units));

                CharSequence unitLabel;
                // The units label follows the weather source's current setting rather than the
                // metricUnits field.
                if (weatherLocationManager.useMetricUnits()) {
                    unitLabel = view2.getContext().getText(R.string.weather_unit_metric);
                } else {
                    unitLabel = view2.getContext().getText(R.string.weather_unit_imperial);
                }

                unitLabelTextView.setText(unitLabel);
                view2.setOnClickListener(new WeatherRowClickListener(context2, 1));

                return Unit.INSTANCE;
        }
    }
}
