/*
 * Parses a typed command against a registry, decides whether the user must confirm it, and then
 * runs one of many maintenance or debug actions chosen by the command key's ordinal. verifyCommand
 * parses the command and compares an optional hash. runCommand blocks an outdated client, may show
 * a help dialog, marks the profile active and calls executeCommand, turning SecretCommandException
 * into an on-screen message. createShortcut and shareCommand first check that the command parses,
 * then build a pinned shortcut or a share chooser. A random key stored in SharedPreferences ties
 * these together: a shortcut's hash is built from it, and verifyCommand checks incoming hashes
 * against it.
 */
package app.compat

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.OneTimeWorkRequest
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.niagarald.RemoteCommandRegistry
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.usage.report.UsageReportUploadWorker
import dralalio.launcher.util.exception.ClientIsOutdatedException
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import np.NPFog
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Gets its collaborators from Koin: the `by inject()` properties resolve lazily on first access,
 * while many branches of executeCommand call `get` to fetch a dependency only when that command
 * runs.
 */
class SecretCommandHandler(val activity: HomeActivity) : KoinComponent {

    /**
     * The same HomeActivity object as `activity`, exposed as a plain field and used wherever a
     * Context is needed.
     */
    @JvmField
    val context = activity

    /**
     * Built eagerly when the handler is created, unlike the injected properties below.
     */
    val homeHelper = SecretCommandActions(activity)

    /**
     * Coroutine scope handed to UiUtils.launch and UiUtils.awaitDialog for messages and dialogs.
     */
    val scope: AppScope by inject()
    val uiHelper: UiHelper by inject()

    private val iconResetter: IconResetter by inject()
    private val anyconVoting: Voting by inject()

    private val commandRegistry: SecretCommandRegistry by inject()
    private val widgetRepo: WidgetRepository by inject()
    val profileManager: ProfileManager by inject()
    private val preferences: SharedPreferences by inject()
    private val featureProvider: FeatureProvider by inject()
    private val billingClient: PurchaseManager by inject()
    val settingsStore: SettingsStore by inject()
    private val launcherPrefsState: LauncherState by inject()

    /**
     * Every `inject` and `get` in this class resolves from the global Koin instance, so Koin must
     * already be started before any injected property is first read or a command runs.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * A command that fails to parse only launches a message and returns. A null hash leaves
     * confirmation on. A hash must equal Objects.hash of this exact string and the stored key. For
     * example, a shortcut built for "a" carries the hash of "/a" and the key, so it only skips the
     * dialog when "/a" arrives here unchanged.
     */
    suspend fun verifyCommand(command: String, hash: Int?) {
        val secretCommand = SecretCommand.parse(command, commandRegistry)
        if (secretCommand == null) {
            UiUtils.launch(scope, CommandMessageLambda(command, 5))
            return
        }
        // A hash matching the stored key lets the command skip the confirmation dialog
        var needConfirmation = true

        hash?.let {
            // If the stored key is removed or replaced, for example when preferences are cleared,
            // every older hash stops matching and the dialog returns.
            val calculatedHash = Objects.hash(command, skipConfirmationKey())
            needConfirmation = calculatedHash != it
        }

        runCommand(secretCommand, needConfirmation)
    }

    /**
     * Returns the stored key or, on first use, a new random UUID. `commit = false` means apply,
     * which updates the in-memory preferences at once and writes to disk in the background, so a
     * later call reads the same key.
     */
    private fun skipConfirmationKey(): String = prefs.getString(SECRET_COMMAND_SKIP_CONFIRMATION_KEY, null)
        ?: UUID.randomUUID().toString().apply {
            prefs.edit(commit = false) {
                putString(SECRET_COMMAND_SKIP_CONFIRMATION_KEY, this@apply)
            }
        }

    /**
     * Reading this getter triggers injection of the SharedPreferences on first access.
     */
    val prefs: SharedPreferences get() = preferences

    /**
     * The resource ids pass through NPFog.d before lookup. True gives a check-mark prefix and
     * false a cross.
     */
    fun showResultToast(result: Boolean) {
        val text =
            if (result) "✅ ${context.getString(NPFog.d(R.string.asset_statements))}" else "❌ ${context.getString(NPFog.d(R.string.are_you_sure))}"
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Throws SecretCommandException for an empty or unparseable command. `require` throws
     * IllegalArgumentException when pinning is unsupported, and runCommand's catch does not handle
     * that type. A command of "a.b" gives the shortcut id and label "/a.b".
     */
    suspend fun createShortcut(command: String) {
        if (command.isEmpty()) throw SecretCommandException("You need to provide a command to create a shortcut for", null)
        SecretCommand.parse(command, commandRegistry)
            ?: throw SecretCommandException("The command \"$command\" for which you want to create a shortcut is invalid", null)

        require(ShortcutManagerCompat.isRequestPinShortcutSupported(context))
        // The shortcut opens the home screen with the command and its hash, so it runs without the dialog
        val path = "/$command"
        val intent = Intent(context, HomeActivity::class.java).setAction(Intent.ACTION_VIEW)
            .putExtra(HomeActivity.EXTRA_SECRET_COMMAND, path)
            .putExtra(HomeActivity.EXTRA_SECRET_COMMAND_HASH, Objects.hash(path, skipConfirmationKey()))
        // The shortcut id is the path, so asking again for the same command reuses the id "/a.b"
        // instead of creating a second entry.
        val shortcut = ShortcutInfoCompat.Builder(context, path).setShortLabel(path).setIntent(intent)
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_launcher_foreground)).build()
        // The null callback means this method gets no report of whether the user accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
    }

    /**
     * Rejects parameters for keys whose supportsParams is false. Keys that accept parameters check
     * their own count and format inside their branch and throw SecretCommandException on a
     * mismatch.
     */
    suspend fun executeCommand(command: SecretCommand) {
        val key = command.command
        val parameters = command.path
        if (!key.supportsParams && parameters.isNotEmpty()) {
            throw SecretCommandException("Parameters not allowed", null)
        }

        // Dispatches on the position of the command key
        when (key.ordinal) {
            // The boolean returned by PreferenceUtils.toggle decides which result toast is shown.
            0 -> showResultToast(PreferenceUtils.toggle(prefs, "KEY_TOOLBAR", false, false))
            1 -> homeHelper.resetDatabase()
            2 -> homeHelper.resetOnboarding()
            3 -> {
                // Casts to PurchaseManagerImpl, which assumes Koin binds that class. Any other
                // binding throws ClassCastException, which runCommand does not catch. The same
                // applies to the other `as ...Impl` casts below.
                showResultToast((billingClient as PurchaseManagerImpl).toggleDebugPurchase())
                (billingClient as PurchaseManagerImpl).refreshPurchases()
            }
            4 -> {
                val backupManager = get<BackupManager>()
                val storage = get<BackupStorage>()
                backupManager.restore(storage)
            }
            5 -> {
                val historyRepository = get<HistoryRepository>()
                val store = (historyRepository as HistoryRepositoryImpl).store
                store.dispatcher.dispatch(EmptyCoroutineContext, StoreLambda(1, store))
            }
            6 -> homeHelper.resetTips()
            7 -> homeHelper.resetReviewPrompt()
            8 -> profileManager.session.reload()
            9 -> featureProvider.controller().resetTrial()
            10 -> homeHelper.reloadApps()
            11 -> {
                // Needs exactly one parameter. Both keys are written in one edit block, so they
                // are saved together.
                if (parameters.size != 1) {
                    throw SecretCommandException("Command requires exactly 1 parameter", null)
                }
                val characters = parameters.first()
                prefs.edit {
                    putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", characters)
                    putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
                }
            }
            12 -> homeHelper.showDebugInfo()
            13 -> ProfileSwitcher.open(
                get<WorkProfileManager>(),
                get<UserProfiles>(),
                get<ErrorReporter>(),
                null,
                ProfileType.WORK
            )
            14 -> homeHelper.exportLogs()
            15 -> {
                val request = OneTimeWorkRequest.from(CustomIconUploadWorker::class.java)
                WorkScheduler.getInstance(activity).enqueueUnique("CustomIconUploadWork.OneTime", request)
            }
            16 -> {
                val request = OneTimeWorkRequest.from(UsageReportUploadWorker::class.java)
                WorkScheduler.getInstance(activity).enqueueUnique("UsageReportUploadWork.OneTime", request)
            }
            17 -> get<SyncService>().upload()
            18 -> get<SyncService>().download()
            19 -> {
                // The task runs on the IO dispatcher. Its result is cast to Boolean for the toast,
                // and the 500 ms delay leaves the toast on screen before restartLauncher ends the
                // process.
                val result = withContext(Dispatchers.IO, ToggleDebugFlagsTask(this))
                showResultToast(result as Boolean)
                delay(500L)
                restartLauncher(activity)
            }
            20 -> {
                // A null result stops the branch with an error before any toast or restart.
                val toggled = withContext(Dispatchers.IO, TogglePurchaseFlagsTask(this)) as Boolean?
                if (toggled == null) {
                    throw SecretCommandException("Error while toggling purchase flags", null)
                }
                showResultToast(toggled)
                delay(500L)
                restartLauncher(activity)
            }
            21 -> {
                val result = withContext(Dispatchers.IO, ToggleFeatureTask(this))
                showResultToast(result as Boolean)
                delay(1000L)
                // Waits 1000 ms instead of 500. `context` and `activity` are the same object, so
                // the restart is the same as in the branches above.
                restartLauncher(context)
            }
            22 -> homeHelper.crash()
            // Always throws, so runCommand shows the text as an error message.
            23 -> throw SecretCommandException("Override this command with your debug action in the SecretCommandHelper", null)
            24 -> get<BackupManager>().clear()
            25 -> homeHelper.clearHistory()
            26 -> homeHelper.clearNotifications()
            27 -> {
                // Stops with an error below Android 11, as BuildVersions.isAtLeastR reports it.
                if (!BuildVersions.isAtLeastR) {
                    throw SecretCommandException("This command is only available on Android 11 and above", null)
                }
                homeHelper.requestStorageAccess()
            }
            28 -> homeHelper.resetWidgets()
            29 -> homeHelper.resetWallpaper()
            30 -> (get<BadgeManager>() as BadgeManagerImpl).clearAll()
            31 -> featureProvider.controller().verify(profileManager, get<LicenseChecker>())
            32 -> iconResetter.reset(ResetTarget.ALL_ICONS)
            33 -> iconResetter.reset(ResetTarget.ALL_LABELS)
            34 -> iconResetter.reset(ResetTarget.APP_ALL_PROPERTIES)
            35 -> homeHelper.rebuildSearchIndex()
            36 -> homeHelper.openDeveloperOptions()
            37 -> uiHelper.setDebugMode(true)
            38 -> ContextCompat.startActivity(context, Intent(context, BatchedNotificationsActivity::class.java), null)
            39 -> homeHelper.showPermissionStatus()
            40 -> {
                val typography = (get<FontManager>() as FontManagerImpl).typography
                // "%.2f" uses the default locale, so a scale of 1.0 shows as "1.00", or "1,00" in
                // locales that use a decimal comma.
                val primary = "%.2f".format(typography.measure(true, false).scale)
                Toast.makeText(
                    context,
                    "primary: $primary, uppercase: ${"%.2f".format(typography.measure(true, true).scale)}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            41 -> {
                val fontManager = get<FontManager>()
                val fontRepository = get<FontRepository>()
                (fontManager as FontManagerImpl).applyFonts(fontRepository)
            }
            42 -> homeHelper.showDeviceInfo()
            43 -> ThemeUtils.applyTheme(get<ThemeRepository>())
            44 -> homeHelper.dumpViewHierarchy(activity.rootLayout)
            45 -> {
                val contentRepository = get<ContentRepository>()
                (contentRepository as ContentRepositoryImpl).refresh(scope)
            }
            46 -> (get<OnboardingManager>() as OnboardingManagerImpl).reset()
            47 -> (get<OnboardingManager>() as OnboardingManagerImpl).complete()
            48 -> get<RemoteFlags>().fetch(true)
            49 -> activity.reloadUi()
            50 -> homeHelper.resetSettings()
            51 -> homeHelper.clearIconCache()
            52 -> prefs.edit {
                remove("dralalio.launcher.key.ANYCON_VOTING_VOTES")
                remove("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE")
                remove("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")
            }
            53 -> homeHelper.sendTestNotification()
            54 -> homeHelper.openAppInfo()
            55 -> (anyconVoting as VotingImpl).sync(scope)
            56 -> {
                // A true result from the IO task throws with a resource message and changes
                // nothing. Otherwise the preference is toggled and purchases are refreshed.
                val result = withContext(Dispatchers.IO, ExternalPurchaseCheckTask(context))
                if (result as Boolean) {
                    throw SecretCommandException(context.getString(NPFog.d(2131887477)), null)
                }
                showResultToast(PreferenceUtils.toggle(prefs, "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false, false))
                PurchaseUtils.refresh(billingClient)
            }
            57 -> (billingClient as PurchaseManagerImpl).clearPurchases()
            58 -> homeHelper.refreshWeather()
            59 -> (commandRegistry as RemoteCommandRegistry).reload(false)
            60 -> homeHelper.refreshCalendar()
            61 -> homeHelper.resetDialogs()
            62 -> (get<CrashReporter>() as CrashReporterImpl).sendReport()
            63 -> DebugDialog(activity, get<ErrorReporter>())
            64 -> {
                val launcherState = get<LauncherState>() as LauncherStateImpl
                launcherState.setSuppressLauncherPrompt(
                    !launcherState.preferences.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false)
                )
            }
            65 -> showResultToast(PreferenceUtils.toggle(prefs, "dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false, false))
            66 -> {
                val size = parameters.size
                // Accepts 1 or 2 parameters. ["320", "l"] gives width 320 and sets bit 0x40 on
                // each widget, so flags 0x05 become 0x45. ["320"], or any second value other than
                // "l", clears the bit, so 0x45 becomes 0x05. A width that is not a number throws.
                if (1 > size || size >= 3) {
                    throw SecretCommandException("Command requires 1 or 2 parameters", null)
                }
                val large = parameters.size == 2 && parameters[1] == "l"
                val width = parameters[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget width", null)
                val updater = get<WidgetUpdater>()
                for (widget in (widgetRepo as WidgetRepositoryImpl).state.widgets) {
                    val flags = if (large) widget.flags or 0x40 else widget.flags and 0x40.inv()
                    updater.update(widget, flags = flags, width = width)
                }
            }
            67 -> {
                // Both parameters must be integers. The top padding is stored before the widgets
                // are updated with the new height.
                if (parameters.size != 2) {
                    throw SecretCommandException("Command requires exactly 2 parameters", null)
                }
                val topPadding = parameters[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid top padding", null)
                val height = parameters[1].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget height", null)
                val layoutSettings = get<WidgetLayoutSettings>()
                val updater = get<WidgetUpdater>()
                (layoutSettings as WidgetLayoutSettingsImpl).setTopPadding(topPadding)
                val widgets = (widgetRepo as WidgetRepositoryImpl).state.widgets
                (updater as WidgetUpdaterImpl).updateAll(widgets, WidgetHeightLambda(updater, height, this))
            }
            68 -> (settingsStore as SettingsStoreImpl).reset()
            69 -> UiUtils.launch(scope, MessageLambdas(22, this))
            70 -> (widgetRepo as WidgetRepositoryImpl).reload()
            71 -> showResultToast(
                PreferenceUtils.toggle(
                    (get<LockScreenHelper>() as LockScreenHelperImpl).preferences,
                    "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
                    false,
                    false
                )
            )
            72 -> profileManager.setSyncEnabled(false)
            // The toggle result is negated before the toast, so the check mark shows when toggle
            // returns false.
            73 -> showResultToast(!PreferenceUtils.toggle(prefs, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false, false))
            74 -> {
                val profileSync = get<ProfileSync>()
                profileSync.sync(profileManager)
            }
            75 -> {
                val apps = (get<AppListProvider>() as AppListProviderImpl).getApps()
                val shortcutRepository = get<ShortcutRepository>()
                (shortcutRepository as ShortcutRepositoryImpl).refresh(apps)
            }
            76 -> profileManager.session.reset()
            77 -> showResultToast(PreferenceUtils.toggle(prefs, "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false, false))
            78 -> {
                // The `== true` comparison means a missing or null remote flag allows the game.
                // `return` leaves executeCommand itself.
                if (get<RemoteFlags>().getBoolean("disallow_arcade_game_secret_cmd") == true) {
                    Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
                    return
                }
                val arcade = get<ArcadeDependencies>()
                ArcadeGame(
                    activity,
                    arcade.context,
                    arcade.scoreStore,
                    arcade.scope,
                    arcade.soundPlayer,
                    arcade.contentRepository,
                    arcade.preferences,
                    arcade.vibrator,
                    arcade.fontManager
                )
            }
            79 -> {
                // Stops with an error built from a resource message when
                // BuildVersions.hasRequiredApiLevel is false.
                if (!BuildVersions.hasRequiredApiLevel) {
                    throw SecretCommandException(context.getString(NPFog.d(2131887568)), null)
                }
                get<PermissionRequester>().request()
            }
            80 -> {
                val indexer = get<SearchIndexer>()
                val task = IndexerLambda(indexer, 2)
                (indexer.executor as TaskExecutor).post(task)
            }
            81 -> homeHelper.syncPreferences()
            82 -> get<CacheCleaner>().clean()
            83 -> (get<UsageStatsRepository>() as UsageStatsRepositoryImpl).reset()
            84 -> {
                // Stops with an error when there is no work profile, so the preference is never
                // toggled on devices without one.
                if (!get<WorkProfileManager>().hasWorkProfile()) {
                    throw SecretCommandException("You need to have a work profile to use this command", null)
                }
                showResultToast(PreferenceUtils.toggle(prefs, "dralalio.launcher.key.SHOW_WORK_SECTION", true, false))
            }
            // Parameters are joined with dots, so ["a", "b"] becomes the command "a.b".
            85 -> createShortcut(parameters.joinToString("."))
            86 -> shareCommand(parameters.joinToString("."))
            else -> Unit
        }
    }

    /**
     * Schedules an RTC alarm 100 ms from now that opens HomeActivity, then kills the process.
     * FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code, and
     * FLAG_IMMUTABLE is added only when BuildVersions.supportsImmutableFlag is true.
     */
    private fun restartLauncher(context: Context) {
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        if (alarmManager != null) {
            val flags = if (BuildVersions.supportsImmutableFlag) {
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT
            }
            alarmManager.set(
                AlarmManager.RTC,
                System.currentTimeMillis() + 100,
                PendingIntent.getActivity(context, 15476, Intent(context, HomeActivity::class.java), flags)
            )
            // exitProcess does not return, so the toast below runs only when no AlarmManager was
            // found.
            exitProcess(0)
        }
        Toast.makeText(context, context.getString(NPFog.d(2131887552)), Toast.LENGTH_SHORT).show()
    }

    /**
     * Same validation as createShortcut. For the command "x", the text is BASE_URL followed by
     * "c/x", and the chooser and intent title is "/x".
     */
    @Throws(SecretCommandException::class)
    fun shareCommand(command: String) {
        if (command.isEmpty()) {
            throw SecretCommandException("You need to provide a command to share", null)
        }

        SecretCommand.parse(command, commandRegistry)
            ?: throw SecretCommandException("The command \"$command\" which you want to share is invalid", null)

        val message = BASE_URL + "$COMMAND_KEYWORD/$command"

        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, "/$command")
            putExtra(Intent.EXTRA_TEXT, message)
        }
        val shareIntent = Intent.createChooser(sharingIntent, "/$command")
        ContextCompat.startActivity(context, shareIntent, null)
    }

    /**
     * Suspends until the dialog returns an option. Ordinal 0 lets the command run. Ordinal 1 opens
     * the help page and ordinal 2 cancels, and both return false.
     */
    suspend fun showSecretCommandHelp(secretCommand: SecretCommand): Boolean {
        val userOption = UiUtils.awaitDialog(scope, ActionLambda(secretCommand, 10, this))

        when (userOption.ordinal) {
            0 -> {
                return true
            }

            1 -> {
                DialogLauncher.openUrl(context, "https://help.example/article/74-secret-commands")
                return false
            }

            2 -> {
                return false
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * An outdated client only reports ClientIsOutdatedException and stops, even when the hash
     * matched. markActive runs only after any confirmation. Only SecretCommandException is caught
     * and shown as a message; any other exception propagates to the caller.
     */
    suspend fun runCommand(secretCommand: SecretCommand, needConfirmation: Boolean) {
        if ((launcherPrefsState as LauncherStateImpl).isOutdated) {
            val errorReporter = get<ErrorReporter>()
            (errorReporter as ErrorReporterImpl).report(ClientIsOutdatedException(), null)
            return
        }

        if (needConfirmation) {
            val shouldRunCommand = showSecretCommandHelp(secretCommand)
            if (!shouldRunCommand) return
        }
        profileManager.markActive()
        try {
            executeCommand(secretCommand)
        } catch (ex: SecretCommandException) {
            UiUtils.launch(scope, MessageLambdas(21, ex))
        }
    }

    /**
     * The preference key of the stored confirmation key, plus the two parts from which
     * shareCommand builds its link.
     */
    companion object {
        private const val SECRET_COMMAND_SKIP_CONFIRMATION_KEY =
            "dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY"
        private const val COMMAND_KEYWORD = "c"
        private const val BASE_URL = "https://short.example/"
    }

}
