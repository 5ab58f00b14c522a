package app.compat;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the screens that ask for permissions.
 */
public class Request extends AppCompatActivity implements WeatherRefresher {
    /** The layer that overlay panels are added to. */
    public ViewGroup overlayContainer() {
        return findViewById(android.R.id.content);
    }
}
