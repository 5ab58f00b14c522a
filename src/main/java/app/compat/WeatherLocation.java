package app.compat;

import android.content.Context;
import android.location.Address;
import android.view.View;

import java.lang.ref.WeakReference;

/** The weather location: its address (null if unknown) and name; confirms a fixed location in a dialog. */
public class WeatherLocation {
    public final Address address;
    private final String name;

    public WeatherLocation(Address address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public DialogHost showFixed(Context context, ClickEvent event, View view) {
        return DialogLauncher.run(context, new ContinuationDispatcher(this, event, new WeakReference<>(view), -1));
    }
}
