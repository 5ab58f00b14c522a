package app.compat;

import android.content.Context;

import dralalio.launcher.weather.NoWeatherDataException;

/** Shows errors in the error-report dialog (ContinuationDispatcher label 5). */
public class ErrorDialogPresenter {
    public final Context context;
    public final Object crashSettings;

    public ErrorDialogPresenter(Context context, CrashSettings crashSettings) {
        this.context = context;
        this.crashSettings = crashSettings;
    }

    public DialogHost showWeatherError(NoWeatherDataException error, String message) {
        return showError(message, error);
    }

    /** message is the title; null gives the generic one. */
    public DialogHost showError(String message, Exception error) {
        return DialogLauncher.run(context, new ContinuationDispatcher(message, this, error, 5));
    }
}
