package app.compat;

import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for the Firebase analytics connector: logs events and keeps those logged in this process. */
public class EventConnectorImpl {
    /** Each logged event as {origin, name, params}. */
    public final List<Object[]> logged = new CopyOnWriteArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        logged.add(new Object[] {origin, name, params});
        Log.i("EventConnector", origin + " " + name);
    }
}
