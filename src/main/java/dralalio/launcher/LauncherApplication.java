package dralalio.launcher;

import android.app.Application;

/** The launcher's Application: the process-wide start of the program. */
public class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
