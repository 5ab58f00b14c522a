/*
 * Declares, for the Koin container, one shared instance of each service and how it is built. Each
 * single block runs at most once, when its type is first requested, and each get() inside it
 * resolves another declaration by the parameter type the constructor expects. The order of the
 * lines therefore does not matter, but every requested type must be declared in this module or in
 * the components module LauncherApplication starts with it. A type bound as single<T> is found
 * only as T, not as its implementation class.
 */
package dralalio.launcher

import android.content.Context
import android.content.SharedPreferences
import app.compat.AccountApiClient
import app.compat.AlignmentRef
import app.compat.AppCoroutineResult
import app.compat.AppListProvider
import app.compat.AppListProviderImpl
import app.compat.AppScope
import app.compat.ArcadeDependencies
import app.compat.BackupManager
import app.compat.BackupStorage
import app.compat.BadgeManager
import app.compat.BadgeManagerImpl
import app.compat.BitmapRef
import app.compat.CacheCleaner
import app.compat.ContentRepository
import app.compat.ContentRepositoryImpl
import app.compat.ContextProvider
import app.compat.CoroutineResult
import app.compat.CrashReporter
import app.compat.CrashReporterImpl
import app.compat.ErrorReporter
import app.compat.ErrorReporterImpl
import app.compat.EventHub
import app.compat.EventHubImpl
import app.compat.FeatureProvider
import app.compat.FontManager
import app.compat.FontManagerImpl
import app.compat.FontRepository
import app.compat.HistoryRepository
import app.compat.HistoryRepositoryImpl
import app.compat.HistoryStore
import app.compat.IconLoader
import app.compat.IconResetter
import app.compat.ItemCache
import app.compat.ItemConfig
import app.compat.ItemLayout
import app.compat.ItemListener
import app.compat.ItemSource
import app.compat.LauncherState
import app.compat.LauncherStateImpl
import app.compat.LicenseChecker
import app.compat.LineRef
import app.compat.LineTypeRef
import app.compat.LockScreenHelper
import app.compat.LockScreenHelperImpl
import app.compat.OnboardingManager
import app.compat.OnboardingManagerImpl
import app.compat.PermissionRequester
import app.compat.ProfileManager
import app.compat.ProfileSync
import app.compat.PurchaseManager
import app.compat.PurchaseManagerImpl
import app.compat.RemoteFlags
import app.compat.SearchIndexer
import app.compat.SearchResultFactory
import app.compat.SecretCommandRegistry
import app.compat.SesameIntegration
import app.compat.SettingsStore
import app.compat.SettingsStoreImpl
import app.compat.ShortcutRepository
import app.compat.ShortcutRepositoryImpl
import app.compat.SyncService
import app.compat.TextRef
import app.compat.ThemeProvider
import app.compat.ThemeRepository
import app.compat.TouchState
import app.compat.Typography
import app.compat.UiHelper
import app.compat.UriSource
import app.compat.UsageStatsRepository
import app.compat.UsageStatsRepositoryImpl
import app.compat.UserProfiles
import app.compat.Voting
import app.compat.VotingImpl
import app.compat.WidgetLayoutSettings
import app.compat.WidgetLayoutSettingsImpl
import app.compat.WidgetRepository
import app.compat.WidgetRepositoryImpl
import app.compat.WidgetUpdater
import app.compat.WidgetUpdaterImpl
import app.compat.WorkProfileManager
import dralalio.launcher.niagarald.AuthSessionHolder
import dralalio.launcher.niagarald.RemoteCommandRegistry
import dralalio.launcher.savesystem.Database
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

/**
 * The program's own services, those that the components of DialogAction.registerComponents and
 * the other classes inject; each part of the program adds here the services its classes inject.
 */
fun appModule(context: Context) = module {
    // LauncherApplication passes itself, so get<Context>() in the blocks below yields the
    // Application unless registerContext later declares another Context.
    single { context }
    // Registered under its own class, so WidgetRepositoryImpl, CustomIconUploadWorker and every
    // other get<Database>() share one open helper and one file.
    single { Database(get()) }
    single<app.compat.DatabaseHolder> { app.compat.DatabaseHolderImpl(get()) }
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
    single { AppScope() }
    // Every SharedPreferences parameter resolved here receives this file, which is private to the
    // app; SesameIntegration below reads PreferenceManager's default preferences instead.
    single<SharedPreferences> { get<Context>().getSharedPreferences("dralalio.launcher_preferences", Context.MODE_PRIVATE) }
    single<SecretCommandRegistry> { RemoteCommandRegistry() }
    single { UiHelper(get()) }
    single { IconResetter(get()) }
    single<Voting> { VotingImpl(get(), get()) }
    single<WidgetRepository> { WidgetRepositoryImpl(get()) }
    // WidgetUpdaterImpl calls save and reload, which only the implementation has, so the
    // WidgetRepository singleton is cast. The cast holds only while that binding builds a
    // WidgetRepositoryImpl, and it makes the updater and the readers share one state snapshot.
    single<WidgetUpdater> { WidgetUpdaterImpl(get<WidgetRepository>() as WidgetRepositoryImpl) }
    single<WidgetLayoutSettings> { WidgetLayoutSettingsImpl(get()) }
    single { ProfileManager(get(), get()) }
    single { FeatureProvider(get()) }
    single { LicenseChecker() }
    single<PurchaseManager> { PurchaseManagerImpl(get()) }
    single<SettingsStore> { SettingsStoreImpl(get()) }
    single<LauncherState> { LauncherStateImpl(get()) }
    single { BackupStorage(get()) }
    single { BackupManager(get(), get()) }
    single { HistoryStore(get()) }
    single<HistoryRepository> { HistoryRepositoryImpl(get()) }
    single { WorkProfileManager(get()) }
    single { UserProfiles(get()) }
    single<ErrorReporter> { ErrorReporterImpl(get()) }
    single { SyncService(get(), get()) }
    single<BadgeManager> { BadgeManagerImpl(get()) }
    single { Typography(get(), get()) }
    single<FontManager> { FontManagerImpl(get()) }
    single { FontRepository(get()) }
    single { ThemeRepository(get()) }
    single<AppListProvider> { AppListProviderImpl(get()) }
    // Cast for the same reason as the widget updater: ContentRepositoryImpl and SearchIndexer take
    // AppListProviderImpl, and both get the single instance bound above.
    single<ContentRepository> { ContentRepositoryImpl(get<AppListProvider>() as AppListProviderImpl) }
    single<ShortcutRepository> { ShortcutRepositoryImpl() }
    single { SearchIndexer(get(), get<AppListProvider>() as AppListProviderImpl) }
    single<OnboardingManager> { OnboardingManagerImpl(get()) }
    single { RemoteFlags(get()) }
    single<CrashReporter> { CrashReporterImpl(get()) }
    single<LockScreenHelper> { LockScreenHelperImpl(get()) }
    single { ProfileSync(get()) }
    single { ArcadeDependencies(get(), get(), get(), get(), get()) }
    single { PermissionRequester() }
    single { CacheCleaner(get()) }
    single<UsageStatsRepository> { UsageStatsRepositoryImpl(get()) }
    single<EventHub> { EventHubImpl() }
    // Most arguments are built in place rather than resolved. New SearchSettings, CacheStore,
    // SettingsProvider, ShortcutMapper and ShortcutConfig instances exist for this singleton
    // alone, and the registry is read from ServiceLocator when the block first runs. The captured
    // context is used directly, so a Context declared later through registerContext does not reach
    // it.
    single {
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
        SesameIntegration(app.compat.ServiceLocator.current().registry, app.compat.SearchSettings(prefs), android.content.ContextWrapper(context),
            get(), app.compat.CacheStore(), context, app.compat.SettingsProvider(prefs), app.compat.ShortcutMapper(), prefs, app.compat.ShortcutConfig())
    }
    // AccountApiClient.fromSettings() is called once, when the session holder is first requested;
    // get() supplies the Context.
    single { AuthSessionHolder(get(), AccountApiClient.fromSettings()) }
}

/** Makes context the Context that the container hands out, so that its dialogs show there. */
fun registerContext(context: Context) = GlobalContext.get().declare(context)
