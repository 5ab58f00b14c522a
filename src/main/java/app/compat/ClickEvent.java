package app.compat;

import android.view.View;

/** The click that asked to fix the weather location, told how the dialog ended. */
public interface ClickEvent {
    void onLocationConfirmed(WeatherLocation location);

    void onLocationCancelled(View view);
}
