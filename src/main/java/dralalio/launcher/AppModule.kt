package dralalio.launcher

import app.compat.AlignmentRef
import app.compat.AppCoroutineResult
import app.compat.BitmapRef
import app.compat.ContextProvider
import app.compat.CoroutineResult
import app.compat.EventHub
import app.compat.SesameIntegration
import app.compat.EventHubImpl
import app.compat.IconLoader
import app.compat.ItemCache
import app.compat.ItemConfig
import app.compat.ItemLayout
import app.compat.ItemListener
import app.compat.ItemSource
import app.compat.LineRef
import app.compat.LineTypeRef
import app.compat.SearchResultFactory
import app.compat.TextRef
import app.compat.ThemeProvider
import app.compat.TouchState
import app.compat.UriSource
import android.content.Context
import dralalio.launcher.savesystem.Database
import org.koin.dsl.module

/**
 * The program's own services, those that the components of DialogAction.registerComponents and
 * the other classes inject; each part of the program adds here the services its classes inject.
 */
fun appModule(context: Context) = module {
    single { context }
    single { Database(get()) }
    single<CoroutineResult> { AppCoroutineResult() }
    single { UriSource() }
    single { BitmapRef() }
    single { ContextProvider() }
    single { TouchState() }
    single { SearchResultFactory() }
    single { ItemConfig() }
    single { IconLoader() }
    single { ItemSource() }
    single { ItemLayout() }
    single { ItemCache() }
    single { ItemListener() }
    single { TextRef() }
    single { AlignmentRef() }
    single { LineRef() }
    single { LineTypeRef() }
    single { ThemeProvider() }
    single<EventHub> { EventHubImpl() }
    single {
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
        SesameIntegration(app.compat.ServiceLocator.current().registry, app.compat.SearchSettings(prefs), app.compat.ImportState(context),
            get(), app.compat.CacheStore(), context, app.compat.SettingsProvider(prefs), app.compat.ShortcutMapper(), prefs, app.compat.ShortcutConfig())
    }
}
