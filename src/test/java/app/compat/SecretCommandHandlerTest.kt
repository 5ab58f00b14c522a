/*
 * Drives the secret command handler of a Robolectric-built HomeActivity from start to finish.
 * Commands either go through the search view, which opens a confirmation dialog whose buttons the
 * test clicks, or go through SecretCommand.parse and executeCommand inside runBlocking. Each test
 * reads the outcome from the handler's preferences, from the database and repositories resolved
 * through Koin, from the latest dialog or toast, or from the next started activity. Dialog and
 * toast work is queued on the main looper, so the helpers idle that looper after each interaction
 * and before reading a dialog. A command that fails shows up as a SecretCommandException message.
 */
package app.compat

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import dralalio.launcher.R
import dralalio.launcher.niagarald.RemoteCommandRegistry
import dralalio.launcher.savesystem.Database
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class SecretCommandHandlerTest {
    /**
     * setUp rebuilds the activity before every test, so no dialog, preference state or handler
     * carries over from one test to the next.
     */
    private lateinit var activity: HomeActivity
    private lateinit var handler: SecretCommandHandler
    /**
     * prefs is a getter, so each access goes through whichever handler setUp assigned last.
     */
    private val prefs get() = handler.prefs

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        handler = activity.secretCommandHandler
    }

    /**
     * Runs every task queued on the main looper, so posted dialogs, toasts and coroutine steps are
     * done before any assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(text: String) {
        // Passing true submits the query, the same as a user pressing enter, and that is what
        // hands the text to the command handling.
        activity.searchView.setQuery(text, true)
        idle()
    }

    private fun message(): String {
        // Idles first, so a dialog that a command just opened counts as the latest one; the !!
        // fails the test if that dialog has no message view.
        idle()
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_message)!!.text.toString()
    }

    private fun click(button: Int) {
        ShadowDialog.getLatestDialog().findViewById<TextView>(button)!!.performClick()
        idle()
    }

    /**
     * Parses with a fresh RemoteCommandRegistry; the !! makes text that does not parse fail the
     * test instead of silently running nothing.
     */
    private fun run(text: String) = runBlocking { handler.executeCommand(SecretCommand.parse(text, RemoteCommandRegistry())!!) }

    /**
     * Returns the message of the expected SecretCommandException; the assertion fails if no
     * exception is thrown or if it has another type.
     */
    private fun failure(text: String) = assertThrows(SecretCommandException::class.java) { run(text) }.message

    @Test
    fun typedCommandAsksThenRuns() {
        type("/toggle_toolbar")
        // ActionLambda kind 10: the command path in the highlighted content, its description in the message
        assertTrue(message().startsWith("Toggle toolbar\n\n"))
        assertEquals("/toggle_toolbar", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text_view)!!.text.toString())
        // The command runs only when the positive button is clicked, which is the first point at
        // which KEY_TOOLBAR gets written.
        click(R.id.dialog_positive)
        assertTrue(prefs.getBoolean("KEY_TOOLBAR", false))
        assertEquals("✅ Asset statements", ShadowToast.getTextOfLatestToast())

        type("/foo")
        // An unknown name does not throw; it shows its own message in the same dialog.
        assertEquals("There is no command /foo.", message())
    }

    @Test
    fun learnMoreOpensHelpAndRunsNothing() {
        // The trailing ".x" is a parameter, yet the dialog still opens; the neutral button only
        // starts a view intent for the help article.
        type("/toggle_toolbar.x")
        click(R.id.dialog_neutral)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("https://help.example/article/74-secret-commands", opened.dataString)
        assertFalse(prefs.contains("KEY_TOOLBAR"))
    }

    @Test
    fun commandShortcutRunsWithoutTheDialog() {
        // verifyCommand runs inside the handler's own scope; idling lets it get as far as showing
        // its dialog, and dismissing that dialog must leave debug mode off.
        handler.scope.launch { handler.verifyCommand("/debug_mode", 0) }
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertFalse(prefs.getBoolean("dralalio.launcher.key.DEBUG_MODE", false))

        run("/shortcut.debug_mode")
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        // Resetting clears the latest dialog, so the null check further down proves that launching
        // from the shortcut showed no dialog at all.
        ShadowDialog.reset()
        // single() also asserts that the previous command pinned exactly one shortcut; the new
        // activity starts with that shortcut's intent and runs the command directly.
        Robolectric.buildActivity(HomeActivity::class.java, shortcuts.pinnedShortcuts.single().intent).setup()
        idle()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertTrue(prefs.getBoolean("dralalio.launcher.key.DEBUG_MODE", false))
        // When the launcher cannot pin shortcuts, the same command throws IllegalArgumentException
        // instead of SecretCommandException.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false)
        assertThrows(IllegalArgumentException::class.java) { run("/shortcut.debug_mode") }
    }

    @Test
    fun outdatedClientOrStrayParametersRunNothing() {
        // With CLIENT_OUTDATED set, runCommand only shows a toast and leaves KEY_TOOLBAR
        // untouched.
        prefs.edit().putBoolean("dralalio.launcher.key.CLIENT_OUTDATED", true).commit()
        runBlocking { handler.runCommand(SecretCommand.parse("/toggle_toolbar", RemoteCommandRegistry())!!, false) }
        assertEquals("This version of the launcher is outdated", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.contains("KEY_TOOLBAR"))

        // Clearing removes the outdated flag, so the next refusal can only come from the
        // unexpected ".x" parameter, which runCommand reports in a dialog instead of throwing.
        prefs.edit().clear().commit()
        runBlocking { handler.runCommand(SecretCommand.parse("/toggle_toolbar.x", RemoteCommandRegistry())!!, false) }
        assertEquals("Parameters not allowed", message())
        assertFalse(prefs.contains("KEY_TOOLBAR"))
    }

    @Test
    fun resetsAndClearsEmptyTheirStores() {
        val db = handler.get<Database>().writableDatabase
        // Each call re-seeds one custom icon and one shortcut labelled "mine" (original label
        // "orig") that points at the icon, runs the command, and returns
        // "label,custom_icon_id,icon count".
        fun reset(command: String): String {
            // INSERT OR REPLACE restores row id 1 whatever the previous command deleted or
            // changed, so each reset starts from the same state.
            db.execSQL("INSERT OR REPLACE INTO CustomIcon (id, item_id, item_type, flags, source_ippn, launcher_ippn, timestamp) VALUES (?, 1, 2, 0, '', '', 0)", arrayOf(1))
            db.execSQL("INSERT OR REPLACE INTO Shortcut (id, package_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, "
                + "icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank, custom_icon_id) VALUES (1, 'p', 0, 's', '', '', ?, ?, '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)", arrayOf("mine", "orig"))
            run(command)
            // A null custom_icon_id comes back from getString as null, and the string template
            // prints it as "null".
            return db.query("SELECT label, custom_icon_id, (SELECT COUNT(*) FROM CustomIcon) FROM Shortcut").use { it.moveToFirst(); "${it.getString(0)},${it.getString(1)},${it.getInt(2)}" }
        }
        // /reset_icons removes the icon and the link to it but keeps "mine"; /reset_labels
        // restores "orig" and keeps icon 1; /reset_app_properties does both.
        assertEquals("mine,null,0", reset("/reset_icons"))
        assertEquals("orig,1,1", reset("/reset_labels"))
        assertEquals("orig,null,0", reset("/reset_app_properties"))

        // After the four commands, only the unrelated "other" key and SYNC_ENABLED remain, so the
        // trial and voting keys are gone and "other" survived.
        prefs.edit().putLong("dralalio.launcher.key.TRIAL_START", 1).putBoolean("dralalio.launcher.key.ANYCON_VOTING_VOTES", true)
            .putString("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", "1").putString("other", "kept").commit()
        run("/reset_icons")
        run("/reset_trial")
        run("/clear_icon_voting")
        run("/disable_sync")
        assertEquals(setOf("other", "dralalio.launcher.key.SYNC_ENABLED"), prefs.all.keys)

        // The row in Oc survives /run_history_task, at least until /reset_database runs; the count
        // must be 0 afterwards.
        db.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) VALUES (?, ?, 0, 0)", arrayOf(5, 7))
        run("/run_history_task")
        run("/reset_database")
        db.query("SELECT COUNT(*) FROM Oc").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun purchaseAndLicenceCommandsGrantNothing() {
        // The restored backup lists pro_lifetime among PURCHASES, but neither the restore, the
        // debug toggle nor the licence check may make isPro true.
        File(activity.filesDir, "backups").apply { mkdirs() }
            .resolve("b.json").writeText("{\"dralalio.launcher.key.PURCHASES\":[\"set\",[\"pro_lifetime\"]]}")
        run("/restore_backup")
        run("/toggle_debug_purchase")
        assertEquals("✅ Asset statements", ShadowToast.getTextOfLatestToast())
        run("/verify_license")
        val purchases = handler.get<PurchaseManager>() as PurchaseManagerImpl
        assertFalse(purchases.isPro)
        // Only a purchase reported by the billing client lets /toggle_debug_purchase set isPro;
        // finally puts back an empty list so later tests see no purchase.
        BillingClient.setPurchasesForTest(listOf(Purchase("pro_lifetime", false)))
        try {
            run("/toggle_debug_purchase")
            assertTrue(purchases.isPro)
        } finally {
            BillingClient.setPurchasesForTest(emptyList())
        }
        run("/clear_purchases")
        assertFalse(purchases.isPro)
        // The default passed is true, so reading false proves LICENSE_VERIFIED is stored as false
        // rather than missing.
        assertFalse(prefs.getBoolean("dralalio.launcher.key.LICENSE_VERIFIED", true))

        run("/toggle_external_purchase")
        assertTrue(prefs.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false))
        // Once an external purchase token is stored, the same toggle command fails instead of
        // flipping the preference.
        prefs.edit().putString("dralalio.launcher.key.EXTERNAL_PURCHASE_TOKEN", "t").commit()
        assertEquals("string_7f120575", failure("/toggle_external_purchase"))
    }

    @Test
    fun parameterCommandsCheckTheirParameters() {
        run("/set_fab_characters.AB")
        assertEquals("AB", prefs.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null))
        // Setting custom characters also switches FAB_ICON_TYPE to 3.
        assertEquals(3, prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 0))
        assertEquals("Command requires exactly 1 parameter", failure("/set_fab_characters.A.B"))

        val db = handler.get<Database>().writableDatabase
        // Each row is (id, width, height, flags): widget 1 is 2×2 with flags 1, and widget 2 is
        // 3×1 with flags 0x41.
        for (row in listOf(arrayOf(1, 2, 2, 1), arrayOf(2, 3, 1, 0x41))) {
            db.execSQL("INSERT INTO Widget (id, package_name, class_name, user, time_stamp, widget_id, width, height, alignment, label, normalized_label, flags) VALUES (?, 'p', 'c', 0, 0, 0, ?, ?, 0, 'w', 'w', ?)", row)
        }
        val widgets = handler.get<WidgetRepository>() as WidgetRepositoryImpl
        // reload pulls the rows just inserted into the repository state that the commands change
        // and the assertions read.
        widgets.reload()
        run("/widget_width.4.l")
        // Widget takes (id, flags, width, height): "/widget_width.4.l" sets every width to 4 and
        // every flags value to 0x41, while heights 2 and 1 stay.
        assertEquals(listOf(Widget(1, 0x41, 4, 2), Widget(2, 0x41, 4, 1)), widgets.state.widgets)
        run("/widget_width.5")
        run("/widget_height.10.3")
        // "/widget_width.5" brings flags back to 1, and "/widget_height.10.3" sets every height to
        // 3 and WIDGET_TOP_PADDING to 10.
        assertEquals(listOf(Widget(1, 1, 5, 3), Widget(2, 1, 5, 3)), widgets.state.widgets)
        assertEquals(10, prefs.getInt("dralalio.launcher.key.WIDGET_TOP_PADDING", 0))
        assertEquals("Invalid widget width", failure("/widget_width.x"))
        assertEquals("Command requires 1 or 2 parameters", failure("/widget_width.1.l.2"))
    }

    @Test
    fun failingCommandsFailAsWritten() {
        // /crash is only required to throw some RuntimeException; the other three must fail with
        // these exact messages.
        assertThrows(RuntimeException::class.java) { run("/crash") }
        assertTrue(failure("/custom_debug_action")!!.startsWith("Override this command"))
        assertEquals("You need to have a work profile to use this command", failure("/toggle_work_section"))
        assertEquals("You need to provide a command to create a shortcut for", failure("/shortcut"))
    }

    @Test
    fun shareSendsTheCommandLink() {
        run("/share.debug_mode")
        // The command opens a chooser; its title is the command path, and the wrapped send intent
        // carries a link built from the command name.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("/debug_mode", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://short.example/c/debug_mode", send.getStringExtra(Intent.EXTRA_TEXT))
        // The name given as the parameter is checked, and the error message quotes it.
        assertEquals("The command \"nope\" which you want to share is invalid", failure("/share.nope"))
    }

    @Test
    fun screenCommandsShowTheHomeScreen() {
        val root = activity.rootView
        run("/reload_ui")
        // /reload_ui must replace the root view object itself, not just refresh it.
        assertNotSame(root, activity.rootView)
        run("/dump_views")
        // The view dump indents each child two spaces under its parent and names each view by
        // class and id.
        assertTrue(message().contains("FrameLayout #root\n  SearchView #search"))
        run("/command_list")
        assertTrue(message().contains("\n/reload_ui: Reload ui\n"))
        run("/run_indexer_task")
        val indexer = handler.get<SearchIndexer>()
        val done = CountDownLatch(1)
        // Waits until a task posted after the command has run on the indexer's executor before
        // reading the index, which then holds only the launcher's own package.
        indexer.executor.post { done.countDown() }
        done.await()
        assertEquals(listOf("dralalio.launcher"), indexer.index.values.toList())
        run("/font_metrics")
        assertEquals("primary: 1.00, uppercase: 1.00", ShadowToast.getTextOfLatestToast())
    }
}
