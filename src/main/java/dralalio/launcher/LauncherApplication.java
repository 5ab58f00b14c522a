package dralalio.launcher;

import android.app.Application;

import kotlin.Unit;

import org.koin.core.context.DefaultContextExtKt;

/** The launcher's Application: the process-wide start of the program. */
public class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // A new Application replaces the container of an earlier one in the same process.
        DefaultContextExtKt.stopKoin();
        DefaultContextExtKt.startKoin(app -> {
            app.modules(AppModuleKt.appModule());
            return Unit.INSTANCE;
        });
    }
}
