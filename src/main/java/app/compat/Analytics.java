package app.compat;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Logs analytics events; keeps those logged in this process. */
public class Analytics {
    public final List<AnalyticsEvent> logged = new CopyOnWriteArrayList<>();

    public void log(AnalyticsEvent event, Object source) {
        logged.add(event);
        Log.i("Analytics", event.name());
    }
}
