package app.compat;

import java.util.Calendar;

/** What the weather header shows: the location label and the date in its format. */
public final class WeatherState {
    public final CharSequence locationLabel;
    public final CharSequence dateFormat;
    public final Calendar calendar;

    public WeatherState(CharSequence locationLabel, CharSequence dateFormat, Calendar calendar) {
        this.locationLabel = locationLabel;
        this.dateFormat = dateFormat;
        this.calendar = calendar;
    }
}
