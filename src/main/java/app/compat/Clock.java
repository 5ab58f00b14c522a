package app.compat;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/** Formats times of day as the device does. */
public class Clock {
    public final Context context;

    public Clock(Context context) {
        this.context = context;
    }

    public CharSequence formatTime(long millis) {
        return DateFormat.getTimeFormat(context).format(new Date(millis));
    }
}
