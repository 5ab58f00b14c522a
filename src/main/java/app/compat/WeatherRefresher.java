package app.compat;

import android.content.res.Resources;

/** A screen whose resources the overlays read. */
public interface WeatherRefresher {
    Resources getResources();
}
