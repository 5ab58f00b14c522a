package app.compat;

import dralalio.launcher.weather.NoWeatherDataException;

/** The weather widget's error state: hands a weather error to the presenter (label 4). */
public class WeatherErrorReporter {
    public final Object errorPresenter;

    public WeatherErrorReporter(ErrorDialogPresenter errorPresenter) {
        this.errorPresenter = errorPresenter;
    }

    public void onWeatherError(NoWeatherDataException error, String text) {
        new ContinuationDispatcher(this, error, text, 4).invoke(null);
    }
}
