package dralalio.launcher;

import android.app.Application;

import app.compat.BuildFunction;
import app.compat.DialogAction;

import kotlin.Unit;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The launcher's Application: the process-wide start of the program. */
public class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // A new Application replaces the container of an earlier one in the same process.
        DefaultContextExtKt.stopKoin();
        Module components = ModuleDSLKt.module(false, module -> {
            DialogAction.ACTION_9.invoke(new BuildFunction(module));
            return Unit.INSTANCE;
        });
        DefaultContextExtKt.startKoin(app -> {
            app.modules(components, AppModuleKt.appModule(this));
            return Unit.INSTANCE;
        });
    }
}
