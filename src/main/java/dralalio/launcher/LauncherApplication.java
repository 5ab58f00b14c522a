package dralalio.launcher;

import android.app.Application;
import android.content.res.Configuration;

import java.util.Locale;

import app.compat.BuildFunction;
import app.compat.DialogAction;
import app.compat.EventHub;
import app.compat.EventHubImpl;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** The launcher's Application: the process-wide start of the program. */
public class LauncherApplication extends Application implements androidx.work.Configuration.Provider {
    private Locale locale;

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
        locale = getResources().getConfiguration().getLocales().get(0);
    }

    /** WorkManager initialises itself on first use with this configuration (its upload workers). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /** A change of language is told to the event hub's listeners. */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Locale now = newConfig.getLocales().get(0);
        if (!now.equals(locale)) {
            locale = now;
            ((EventHubImpl) GlobalContext.INSTANCE.get().get(
                    JvmClassMappingKt.getKotlinClass(EventHub.class), null, null)).languageChanged();
        }
    }
}
